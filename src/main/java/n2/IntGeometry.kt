@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n2

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Compose's IntSize value class (packed value) under its mangled name. */
object k_2 {
    @JvmStatic fun b(packedValue: Long): Int = IntSize(packedValue).height
}

/** Compose's IntOffset value class (packed value) under its mangled name. */
object i_2 {
    @JvmStatic fun c(packedValue: Long): Int = IntOffset(packedValue).y
}
