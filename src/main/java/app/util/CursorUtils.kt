@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics and kotlin.Result helpers under an invented holder name. */
object CursorUtils {
    @JvmStatic fun checkNotNullParameter(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun throwOnFailure(result: Any?) { if (result is Result.Failure) throw result.exception }
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
