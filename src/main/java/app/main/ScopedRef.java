package app.main;

/**
 * Pairs a RefStore with a scope. Both are final and set only at construction.
 */
public final class ScopedRef {
    public final RefStore store;
    public final bc.w0_2 scope;

    public ScopedRef(RefStore store, bc.w0_2 scope) {
        this.store = store;
        this.scope = scope;
    }
}
