/*
 * Pairs an atomic reference, initially null, with a coroutine Mutex created unlocked. Both are
 * final and built in the constructor.
 */
package app.main;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SharedState {
    public final AtomicReference ref;
    public final Mutex lock;

    public SharedState() {
        this.ref = new AtomicReference<>(null);
        this.lock = MutexKt.Mutex(false);
    }
}
