@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n2

import androidx.compose.ui.unit.Velocity

/** Compose's Velocity value class (boxing) under its mangled name. */
object p_2 {
    @JvmStatic fun box(packedValue: Long): Any = Velocity(packedValue)
}
