package app.main;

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

public abstract class ScrollableNode extends t1.j_2 implements s1.f_2, t1.h_2, t1.o1_2 {
    public final s.j0_2 dragHandler;
    public final PressState flingState;
    public final SuspendingPointerInputModifierNode pointerHandler;
    public boolean reverseDirection;
    public MutableInteractionSource controller;
    public Function0 onScrollEnd;

    public ScrollableNode(boolean reverseDirection, MutableInteractionSource controller, Function0 onScrollEnd, PressState flingState) {
        this.reverseDirection = reverseDirection;
        this.controller       = controller;
        this.onScrollEnd      = onScrollEnd;
        this.flingState       = flingState;
        this.dragHandler      = new s.j0_2(1, this);

        // The pointer node is created and attached with w0 before it is stored. Y and G forward to
        // it.
        PointerInputBlock pointerInputBlock = new PointerInputBlock(this, null);
        SuspendingPointerInputModifierNode pointerInputNode = SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(pointerInputBlock);
        this.w0(pointerInputNode);
        this.pointerHandler = pointerInputNode;
    }

    public abstract Object scrollDelta(PointerInputScope scope, kotlin.coroutines.Continuation continuation);

    public final Object dragBy(PressGestureScope dragScope, long offset, kotlin.coroutines.Continuation continuation) {
        MutableInteractionSource interactions = this.controller;
        kotlin.Unit unit = Unit.INSTANCE;
        // With no controller, the gesture block never runs and unit is returned at once.
        if (interactions != null) {
            PressState state = this.flingState;
            s.j0_2 handler = this.dragHandler;
            Object result = bc.w_2.Y(new PressGestureBlock(dragScope, offset, interactions, state, handler, null), continuation);

            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Any result other than the suspension marker becomes unit, so callers see only those
            // two values.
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
    public final Object g(androidx.compose.ui.modifier.ModifierLocal local) {
        return n0.l_2.a(this, local);
    }

    @Override
    public final androidx.compose.ui.modifier.ModifierLocalMap l() {
        return s1.b_2.B;
    }

    @Override
    public final boolean N() {
        return false;
    }

    /**
     * U and m both go through Y to the pointer node.
     */
    @Override
    public final void U() {
        this.Y();
    }

    @Override
    public final void Y() {
        this.pointerHandler.onCancelPointerInput();
    }

    @Override
    public final boolean f0() {
        return false;
    }

    @Override
    public final void m() {
        this.Y();
    }

    @Override
    public final void G(PointerEvent event, PointerEventPass pass, long bounds) {
        o1.h0.G(this.pointerHandler, event, pass, bounds);
    }
}
