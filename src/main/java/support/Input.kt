@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyInputModifierNode
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/** KeyInputModifierNode for Java implementors, which get the platform key event. */
interface NativeKeyInputNode : KeyInputModifierNode {
    fun onNativeKeyEvent(keyEvent: android.view.KeyEvent): Boolean
    fun onNativePreKeyEvent(keyEvent: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent) = onNativeKeyEvent(event.nativeKeyEvent)
    override fun onPreKeyEvent(event: KeyEvent) = onNativePreKeyEvent(event.nativeKeyEvent)
}

/** PointerInputModifierNode for Java implementors, which get the bounds as a packed IntSize. */
interface PackedPointerInputNode : PointerInputModifierNode {
    fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long)

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) = onPointerEvent(pointerEvent, pass, bounds.packedValue)
}

/** A key event's type as its int value: KeyUp 1, KeyDown 2, else 0. */
object KeyEvents {
    @JvmStatic fun type(keyEvent: android.view.KeyEvent): Int = when (KeyEvent(keyEvent).type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }
}

/** A pointer input node's onPointerEvent and a pointer input scope's size, with packed sizes. */
object PointerInputs {
    @JvmStatic fun onPointerEvent(node: PointerInputModifierNode, event: PointerEvent, pass: PointerEventPass, bounds: Long) = node.onPointerEvent(event, pass, IntSize(bounds))
    @JvmStatic fun size(scope: PointerInputScope): Long = scope.size.packedValue
}

/** PressInteraction.Press at a packed position. */
object Interactions {
    @JvmStatic fun press(pressPosition: Long): PressInteraction.Press = PressInteraction.Press(Offset(pressPosition))
}
