package core

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under an invented name. */
object CursorUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
    @JvmStatic fun requireParameter(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
}
