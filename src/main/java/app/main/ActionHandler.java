package app.main;

import java.util.ArrayList;
import java.util.List;

/**
 * One function object whose behaviour is chosen by variant. Each constructor stores its arguments
 * in the shared fields under different roles, so a field's runtime type depends on variant and the
 * casts in q must match it.
 */
public final class ActionHandler extends k9.l_2 implements j9.k_2 {
    public final int variant;
    public final Object $button;
    public final Object $item;
    public final boolean $minimized;
    public final Object $separated;

    public ActionHandler(List list, pb.o0_2 owner, pb.u0_2 target, boolean minimized) {
        super(1);
        this.variant = 3;
        this.$separated = target;
        this.$button    = list;
        this.$item      = owner;
        this.$minimized = minimized;
    }

    public ActionHandler(ArrayList arrayList, x.x_2 last, boolean minimized, n0.i1_2 state) {
        super(1);
        this.variant = 1;
        this.$separated = arrayList;
        this.$button    = last;
        this.$minimized = minimized;
        this.$item      = state;
    }

    public ActionHandler(j9.a_2 condition, boolean minimized, f1.e_2 shape, f1.k_2 style) {
        super(1);
        this.variant = 2;
        this.$item      = condition;
        this.$minimized = minimized;
        this.$separated = shape;
        this.$button    = style;
    }

    @Override
    public final Object q(Object obj) {
        x8.o_2 unit = x8.o_2.a;
        int i = this.variant;
        Object  $button    = this.$button;
        Object  $item      = this.$item;
        Object  $separated = this.$separated;
        switch (i) {
            case 1: {
                r1.v0_2 value = (r1.v0_2) obj;
                List list = (List) $separated;
                x.x_2 last = (x.x_2) $button;
                int size = list.size();
                // Every entry except last gets the value first. Last is called once at the end, so
                // it always runs after the others and is never called twice, even when it is also
                // in the list.
                for (int i2 = 0; i2 < size; i2++) {
                    x.x_2 entry = (x.x_2) list.get(i2);
                    if (entry != last) {
                        entry.c(value);
                    }
                }
                if (last != null) {
                    last.c(value);
                }
                ((n0.b1_2) $item).getValue();
                return unit;
            }
            case 2: {
                t1.f0 scope = (t1.f0) (h1.e_2) obj;
                scope.a();
                // Nothing is drawn unless the condition returns true, and unit is returned either
                // way.
                if ((Boolean) ((j9.a_2) $item).c()) {
                    f1.e_2 shape = (f1.e_2) $separated;
                    f1.k_2 style = (f1.k_2) $button;
                    // When minimized, the drawing is flipped horizontally around the pivot. The
                    // calls before and after the draw bracket it, and b is restored afterwards, so
                    // the flip does not reach later drawing.
                    if (this.$minimized) {
                        // mirror horizontally around the pivot while drawing
                        long pivot = scope.M();
                        h1.b_2 context = scope.p.q;
                        long b = context.b();
                        context.a().n();
                        context.a.d(-1.0f, 1.0f, pivot);
                        h1.f_2.e(scope, shape, style);
                        context.a().k();
                        context.c(b);
                    } else {
                        h1.f_2.e(scope, shape, style);
                    }
                }
                return unit;
            }
            // Variant 3 returns null, not unit.
            default: {
                z7.r_2.M0("refiner", (qb.h_2) obj);
                ((pb.u0_2) $separated).c();
                return null;
            }
        }
    }
}
