package app.main;

public final class ZeroFlingBehavior implements FlingBehavior {
    public static final ZeroFlingBehavior INSTANCE = new ZeroFlingBehavior();

    @Override
    public final long consumeFlingVelocity(long delta, int source, ScrollAction performScroll) {
        // Returns exactly what performScroll reports as consumed.
        e1.c_2 consumed = (e1.c_2) performScroll.q(new e1.c_2(delta));
        return consumed.a;
    }

    @Override
    public final Object performFling(long velocity, u.h2_2 performFling, b9.d_2 continuation) {
        Object result = performFling.m(new n2.p_2(velocity), continuation);

        // The suspension marker is passed through; any other result becomes unit.
        // isScrollInProgress always returns false.
        return result == c9.a_2.COROUTINE_SUSPENDED ? result : x8.o_2.a;
    }

    @Override
    public final z0.n_2 getScrollMode() {
        int i = z0.n_2.a;
        return z0.k_2.b;
    }

    @Override
    public final boolean isScrollInProgress() {
        return false;
    }
}
