@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/** PointerInputModifierNode with onPointerEvent as G, the name its Java implementors write (the real one has a hyphenated name). */
interface o1_2 : PointerInputModifierNode {
    fun G(event: PointerEvent, pass: PointerEventPass, bounds: Long)

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) = G(pointerEvent, pass, bounds.packedValue)
}
