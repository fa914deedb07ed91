package util

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under an invented name. */
object CursorUtils {
    @JvmStatic fun checkNotNullParameter(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
