package app.main;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {
    public final AtomicReference ref;
    public final kc.d_2 lock;

    /**
     * ref starts as null, and the lock is created with false.
     */
    public SharedState() {
        this.ref = new AtomicReference<>(null);
        this.lock = new kc.d_2(false);
    }
}
