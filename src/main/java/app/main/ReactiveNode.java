package app.main;

import kotlin.jvm.functions.Function1;
public final class ReactiveNode extends z0.m_2 implements s1.f_2, t1.o_2 {
    public boolean isReady;
    public androidx.compose.ui.layout.LayoutCoordinates selfRemoved;

    @Override
    public final androidx.compose.ui.modifier.ModifierLocalMap l() {
        return s1.b_2.B;
    }

    @Override
    public final Object g(androidx.compose.ui.modifier.ModifierLocal local) {
        return n0.l_2.a(this, local);
    }

    @Override
    public final void j0(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        // Coordinates are stored even while not ready, so the latest ones are there once isReady
        // is set.
        this.selfRemoved = coordinates;
        if (!this.isReady) {
            return;
        }
        Function1 observer = null;
        // When attached, the observer receives the coordinates. Otherwise it receives null. In
        // both cases it is called only when the node is attached and a non-null observer is found.
        if (coordinates.isAttached()) {
            androidx.compose.ui.layout.LayoutCoordinates current = this.selfRemoved;
            if (current != null && current.isAttached()) {
                if (isAttached()) {
                    observer = (Function1) n0.l_2.a(this, CompositionDefaults.defaultStyle);
                }
                if (observer != null) {
                    observer.invoke(this.selfRemoved);
                }
            }
        } else {
            Function1 detachedObserver;
            if (isAttached()) {
                detachedObserver = (Function1) n0.l_2.a(this, CompositionDefaults.defaultStyle);
            } else {
                detachedObserver = null;
            }
            if (detachedObserver != null) {
                detachedObserver.invoke(null);
            }
        }
    }
}
