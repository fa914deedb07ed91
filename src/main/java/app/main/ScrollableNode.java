/*
 * Abstract pointer-input node that owns a suspending pointer input node built around
 * PointerInputBlock and forwards every pointer event and cancel to it. Subclasses supply the
 * gesture routine in scrollDelta. dragBy runs a PressGestureBlock in a new coroutine scope with
 * the interaction source, the shared PressState and dragHandler. It does nothing when no
 * interaction source is set. The node provides no modifier locals.
 */
package app.main;

import support.PackedPointerInputNode;
import support.PointerInputs;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.PressGestureScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.modifier.ModifierLocalModifierNodeKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ScrollableNode extends DelegatingNode implements ModifierLocalModifierNode, CompositionLocalConsumerModifierNode, PackedPointerInputNode {
    public final NodeAction dragHandler;
    public final PressState flingState;
    public final SuspendingPointerInputModifierNode pointerHandler;
    /**
     * ScrollDelegate passes its first constructor argument here, and KeyRepeatRoot supplies its
     * enabled flag as that argument.
     */
    public boolean reverseDirection;
    public MutableInteractionSource controller;
    public Function0 onScrollEnd;

    public ScrollableNode(boolean reverseDirection, MutableInteractionSource controller, Function0 onScrollEnd, PressState flingState) {
        this.reverseDirection = reverseDirection;
        this.controller       = controller;
        this.onScrollEnd      = onScrollEnd;
        this.flingState       = flingState;
        this.dragHandler      = new NodeAction(1, this);

        // The pointer node is created and attached with delegate before it is stored. onCancelPointerInput
        // and onPointerEvent forward to it.
        PointerInputBlock pointerInputBlock = new PointerInputBlock(this, null);
        SuspendingPointerInputModifierNode pointerInputNode = SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(pointerInputBlock);
        this.delegate(pointerInputNode);
        this.pointerHandler = pointerInputNode;
    }

    /**
     * Implementations return Unit or the coroutine suspension marker, as ScrollDelegate's
     * implementation does.
     */
    public abstract Object scrollDelta(PointerInputScope scope, kotlin.coroutines.Continuation continuation);

    public final Object dragBy(PressGestureScope dragScope, long offset, kotlin.coroutines.Continuation continuation) {
        MutableInteractionSource interactions = this.controller;
        kotlin.Unit unit = Unit.INSTANCE;
        // With no interaction source, no press interactions can be emitted, so the method returns
        // Unit without starting the block.
        if (interactions != null) {
            PressState state = this.flingState;
            NodeAction handler = this.dragHandler;
            // coroutineScope returns only after every child coroutine launched by the block has
            // finished.
            Object result = CoroutineScopeKt.coroutineScope(new PressGestureBlock(dragScope, offset, interactions, state, handler, null), continuation);

            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A finished result is replaced by Unit. Only the suspension marker is passed back to
            // the caller.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }

    @Override
    public final Object getCurrent(androidx.compose.ui.modifier.ModifierLocal local) {
        return ModifierLocalModifierNode.super.getCurrent(local);
    }

    @Override
    public final androidx.compose.ui.modifier.ModifierLocalMap getProvidedValues() {
        return ModifierLocalModifierNodeKt.modifierLocalMapOf();
    }

    @Override
    public final boolean interceptOutOfBoundsChildEvents() {
        return false;
    }

    /**
     * onDensityChange and onViewConfigurationChange both go through onCancelPointerInput to the
     * pointer node.
     */
    @Override
    public final void onDensityChange() {
        this.onCancelPointerInput();
    }

    @Override
    public final void onCancelPointerInput() {
        this.pointerHandler.onCancelPointerInput();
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
        // Events reach the pointer node through the PointerInputs helper, with the same event,
        // pass and bounds.
        PointerInputs.onPointerEvent(this.pointerHandler, event, pass, bounds);
    }
}
