package app.main;

public abstract class ScrollableNode extends t1.j_2 implements s1.f_2, t1.h_2, t1.o1_2 {
    public final s.j0_2 dragHandler;
    public final PressState flingState;
    public final o1.b0_2 pointerHandler;
    public boolean reverseDirection;
    public v.m_2 controller;
    public j9.a_2 onScrollEnd;

    public ScrollableNode(boolean reverseDirection, v.m_2 controller, j9.a_2 onScrollEnd, PressState flingState) {
        this.reverseDirection = reverseDirection;
        this.controller       = controller;
        this.onScrollEnd      = onScrollEnd;
        this.flingState       = flingState;
        this.dragHandler      = new s.j0_2(1, this);

        // The pointer node is created and attached with w0 before it is stored. Y and G forward to
        // it.
        PointerInputBlock pointerInputBlock = new PointerInputBlock(this, null);
        o1.k_2 emptyEvent = o1.a0_2.a;
        o1.h0 pointerInputNode = new o1.h0(pointerInputBlock);
        this.w0(pointerInputNode);
        this.pointerHandler = pointerInputNode;
    }

    public abstract Object scrollDelta(o1.x_2 scope, b9.d_2 continuation);

    public final Object dragBy(u.k1_2 dragScope, long offset, b9.d_2 continuation) {
        v.m_2 interactions = this.controller;
        x8.o_2 unit = x8.o_2.a;
        // With no controller, the gesture block never runs and unit is returned at once.
        if (interactions != null) {
            PressState state = this.flingState;
            s.j0_2 handler = this.dragHandler;
            Object result = bc.w_2.Y(new PressGestureBlock(dragScope, offset, interactions, state, handler, null), continuation);

            c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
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
    public final Object g(s1.i_2 local) {
        return n0.l_2.a(this, local);
    }

    @Override
    public final r9.a0_2 l() {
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
        ((o1.h0) this.pointerHandler).Y();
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
    public final void G(o1.k_2 event, o1.l_2 pass, long bounds) {
        ((o1.h0) this.pointerHandler).G(event, pass, bounds);
    }
}
