package m1

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/** KeyInputModifierNode under the member names its Java implementors write: L = onKeyEvent, n = onPreKeyEvent, on the platform event. */
interface c_2 : KeyInputModifierNode {
    fun L(keyEvent: android.view.KeyEvent): Boolean
    fun n(keyEvent: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent) = L(event.nativeKeyEvent)
    override fun onPreKeyEvent(event: KeyEvent) = n(event.nativeKeyEvent)
}

/** Compose's Key value class boxed, as a map key (equal by key code). */
data class a_2(val keyCode: Long)
