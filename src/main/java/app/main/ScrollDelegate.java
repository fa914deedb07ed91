package app.main;

import u.h3_2;

public final class ScrollDelegate extends ScrollableNode {
    protected ScrollDelegate() {
        super(false, null, null, null);
    }

    public ScrollDelegate(boolean reverseDirection, v.m_2 controller, j9.a_2 onScrollEnd, PressState flingState) {
        super(reverseDirection, controller, onScrollEnd, flingState);
    }

    @Override
    public final Object scrollDelta(o1.x_2 scope, b9.d_2 continuation) {
        // size packs width in the upper 32 bits and height in the lower ones. For 200×100 the
        // centre is (100, 50).
        long size = ((o1.h0) scope).I;
        long center = f8.r_2.D((int) (size >> 32) / 2, n2.k_2.b(size) / 2);

        long centerOffset = z7.r_2.G((int) (center >> 32), n2.i_2.c(center));

        // Stored in the shared press state before gesture detection starts, so key presses reuse
        // it.
        this.flingState.centerOffset = centerOffset;

        PressBlock pressBlock = new PressBlock(this, null, 0);
        p.x_2 onTap = new p.x_2(4, this);
        u.p0_2 defaults = h3_2.a;
        u.k1_2 dragScope = new u.k1_2(scope);
        Object result = bc.w_2.Y(new u.r2_2(scope, pressBlock, onTap, dragScope, null), continuation);

        c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
        x8.o_2 unit = x8.o_2.a;

        // Any result other than the suspension marker becomes unit.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
