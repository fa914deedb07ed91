package kc;

/** kotlinx.coroutines.sync.MutexImpl (what Mutex(locked) builds) under its mangled name. */
public class d_2 extends kotlinx.coroutines.sync.MutexImpl {
    public d_2(boolean locked) {
        super(locked);
    }
}
