@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity

/** Compose's Offset, IntSize, IntOffset, Velocity and DpSize value classes as the packed Long values and boxes that Java code handles. */
object PackedValues {
    @JvmStatic fun boxOffset(packedValue: Long): Any = Offset(packedValue)
    @JvmStatic fun unboxOffset(offset: Any): Long = (offset as Offset).packedValue
    @JvmStatic fun intSizeHeight(packedValue: Long): Int = IntSize(packedValue).height
    @JvmStatic fun intOffsetY(packedValue: Long): Int = IntOffset(packedValue).y
    @JvmStatic fun boxVelocity(packedValue: Long): Any = Velocity(packedValue)
    @JvmStatic fun dpSize(width: Float, height: Float): Long = DpSize(Dp(width), Dp(height)).packedValue
}
