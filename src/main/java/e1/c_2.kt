@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e1

import androidx.compose.ui.geometry.Offset

/** Compose's Offset value class (boxing, packed value) under its mangled name. */
object c_2 {
    @JvmStatic fun box(packedValue: Long): Any = Offset(packedValue)
    @JvmStatic fun unbox(offset: Any): Long = (offset as Offset).packedValue
    @JvmField val b: Long = Offset.Zero.packedValue
}
