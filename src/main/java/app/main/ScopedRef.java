/*
 * Immutable pair of a MutatePriority and a Job. Both are set once in the constructor and exposed
 * as final fields.
 */
package app.main;

public final class ScopedRef {
    public final androidx.compose.foundation.MutatePriority store;
    public final kotlinx.coroutines.Job scope;

    public ScopedRef(androidx.compose.foundation.MutatePriority store, kotlinx.coroutines.Job scope) {
        this.store = store;
        this.scope = scope;
    }
}
