@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package app.main

import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Emits a held key's press. */
class KeyPressTask(val node: KeyRepeatNode, val press: PressInteraction.Press, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.config.emit(press)
}

/** Emits the release of a key's press. */
class KeyReleaseTask(val node: KeyRepeatNode, val press: PressInteraction.Press, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.config.emit(PressInteraction.Release(press))
}

/** The tap detector's press callback: while the node is enabled, a press runs its press interaction. */
class PressBlock(val node: ScrollDelegate, completion: Continuation<*>?, label: Int) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        if (node.reverseDirection) node.dragBy(scope, offset.packedValue)
    }
}

/** The pointer node's handler: the node's own gesture detection. */
class PointerInputBlock(val node: ScrollableNode, completion: Continuation<*>?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        node.scrollDelta(scope)
    }
}

/**
 * One press's interactions: the press is emitted after the tap delay when inside a scrolling container (at once
 * otherwise); a release before then emits press and release together, a cancel emits nothing; a later end emits
 * release or cancel of the emitted press.
 */
class PressGestureBlock(
    val scope: PressGestureScope,
    val offset: Long,
    val interactions: MutableInteractionSource,
    val state: PressState,
    val delayPress: () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val delayJob = coroutineScope.launch {
            if (delayPress() as Boolean) delay(TapIndicationDelay)
            val press = PressInteraction.Press(Offset(offset))
            interactions.emit(press)
            state.currentPress = press
        }
        val success = scope.tryAwaitRelease()
        if (delayJob.isActive) {
            delayJob.cancelAndJoin()
            if (success) {
                val press = PressInteraction.Press(Offset(offset))
                interactions.emit(press)
                interactions.emit(PressInteraction.Release(press))
            }
        } else {
            state.currentPress?.let { press ->
                interactions.emit(if (success) PressInteraction.Release(press) else PressInteraction.Cancel(press))
            }
        }
        state.currentPress = null
    }
}
