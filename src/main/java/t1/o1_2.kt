@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/** PointerInputModifierNode under the member names its Java implementors write (the real onPointerEvent has a hyphenated name). */
interface o1_2 : PointerInputModifierNode {
    fun G(event: PointerEvent, pass: PointerEventPass, bounds: Long)
    fun Y()
    fun N(): Boolean
    fun f0(): Boolean
    fun U()
    fun m()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) = G(pointerEvent, pass, bounds.packedValue)
    override fun onCancelPointerInput() = Y()
    override fun interceptOutOfBoundsChildEvents() = N()
    override fun sharePointerInputWithSiblings() = f0()
    override fun onDensityChange() = U()
    override fun onViewConfigurationChange() = m()
}
