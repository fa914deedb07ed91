@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o1

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/** The suspending pointer-input node's hyphenated members for Java callers: G = onPointerEvent, I = its size. */
object h0 {
    @JvmStatic fun G(node: PointerInputModifierNode, event: PointerEvent, pass: PointerEventPass, bounds: Long) = node.onPointerEvent(event, pass, IntSize(bounds))
    @JvmStatic fun I(scope: PointerInputScope): Long = scope.size.packedValue
}
