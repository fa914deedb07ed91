/*
 * Base modifier node that turns click-key events into press interactions and calls onRepeat, and
 * forwards all pointer handling to the node that getDelegate returns. Key presses are kept in the
 * PressState map, keyed by PressedKey, so each held key has at most one open press. A type 2 event
 * opens a press and emits it from a coroutine. A type 1 event closes the press, emits the release
 * and calls onRepeat. Detaching the node releases every press that is still open.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;
import support.Interactions;
import support.KeyEvents;
import support.NativeKeyInputNode;
import support.PackedPointerInputNode;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KeyRepeatNode extends DelegatingNode implements PackedPointerInputNode, NativeKeyInputNode {
    /**
     * KeyRepeatRoot passes this same object to its ScrollDelegate, whose scrollDelta writes
     * centerOffset. Key presses here read that value.
     */
    public final PressState pressState;
    public MutableInteractionSource config;
    public boolean enabled;
    public Function0 onRepeat;

    public KeyRepeatNode(MutableInteractionSource config, boolean enabled, Function0 onRepeat) {
        this.config      = config;
        this.enabled     = enabled;
        this.onRepeat    = onRepeat;
        this.pressState  = new PressState();
    }

    public abstract ScrollableNode getDelegate();

    /**
     * Emits a release for the current pointer press and for every held key, then clears both. onDetach
     * calls this so that no press stays open.
     */
    public final void releaseAllKeys() {
        PressState state = this.pressState;
        PressInteraction.Press press = state.currentPress;
        if (press != null) {
            this.config.tryEmit(new PressInteraction.Release(press));
        }

        LinkedHashMap keyPresses = state.keyPresses;
        for (PressInteraction.Press keyPress : (Collection<PressInteraction.Press>) keyPresses.values()) {
            this.config.tryEmit(new PressInteraction.Release(keyPress));
        }
        // Clearing waits until after the loop, because removing map entries while iterating
        // values() would break the iteration.
        state.currentPress = null;
        keyPresses.clear();
    }

    @Override
    public final boolean onNativeKeyEvent(KeyEvent keyEvent) {
        PressState state = this.pressState;
        if (this.enabled) {
            boolean isClickKey;
            if (KeyEvents.type(keyEvent) == 2) {
                // Only the upper 32 bits of the packed Key value are compared against the codes
                // below.
                int keyCode = (int) (Key_androidKt.Key(keyEvent.getKeyCode()) >> 32);
                // DPAD_CENTER, ENTER or NUMPAD_ENTER
                isClickKey = keyCode == 23 || keyCode == 66 || keyCode == 160;
            } else {
                isClickKey = false;
            }
            if (isClickKey) {
                Map keyPresses = state.keyPresses;
                // A fresh PressedKey is built for the lookup, so an earlier entry is found only if
                // PressedKey compares by its key value. A repeated type 2 event for a key that is
                // already held returns false and opens no second press.
                if (!keyPresses.containsKey(new PressedKey(Key_androidKt.Key(keyEvent.getKeyCode())))) {
                    // The press is placed at state.centerOffset, the centre last written by
                    // pointer handling.
                    PressInteraction.Press press = Interactions.press(state.centerOffset);
                    state.keyPresses.put(new PressedKey(Key_androidKt.Key(keyEvent.getKeyCode())), press);
                    // The press is emitted in the node's coroutine scope, so the handler returns
                    // true at once. The press is already in the map, so a later type 1 event can
                    // find it.
                    BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyPressTask(this, press, null));
                    return true;
                }
                return false;
            }
        }

        // A disabled node returns false here. An enabled node reaches this point only for events
        // that are not type 2 click-key events.
        if (!this.enabled) {
            return false;
        }
        boolean isClickKey;
        if (KeyEvents.type(keyEvent) == 1) {
            int keyCode = (int) (Key_androidKt.Key(keyEvent.getKeyCode()) >> 32);
            // DPAD_CENTER, ENTER or NUMPAD_ENTER
            isClickKey = keyCode == 23 || keyCode == 66 || keyCode == 160;
        } else {
            isClickKey = false;
        }
        if (!isClickKey) {
            return false;
        }
        Map keyPresses = state.keyPresses;
        // remove both fetches and forgets the press, so a second type 1 event for the same key
        // finds null and launches no release.
        PressInteraction.Press press = (PressInteraction.Press) keyPresses.remove(new PressedKey(Key_androidKt.Key(keyEvent.getKeyCode())));
        if (press != null) {
            BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyReleaseTask(this, press, null));
        }
        // onRepeat runs on every type 1 click-key event, whether or not a press was recorded for
        // that key.
        this.onRepeat.invoke();
        return true;
    }

    @Override
    public final boolean onNativePreKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean interceptOutOfBoundsChildEvents() {
        return false;
    }

    @Override
    public final void onDensityChange() {
        this.onCancelPointerInput();
    }

    /**
     * onDensityChange and onViewConfigurationChange both come here, and all pointer handling goes to the delegate.
     */
    @Override
    public final void onCancelPointerInput() {
        this.getDelegate().onCancelPointerInput();
    }

    @Override
    public final boolean sharePointerInputWithSiblings() {
        return false;
    }

    @Override
    public final void onViewConfigurationChange() {
        this.onCancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        this.getDelegate().onPointerEvent(event, pass, bounds);
    }

    @Override
    public final void onDetach() {
        this.releaseAllKeys();
    }
}
