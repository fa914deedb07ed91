/*
 * Repeats a ValueContent call with the captured long value. The changed flags are rebuilt from the
 * captured flags with bit 0 set.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Calls ValueContent again with the captured value. */
public final class ValueCallLambda extends Lambda implements Function2 {
    public final long value;
    public final int changedFlags;

    public ValueCallLambda(long value, int changedFlags) {
        super(2);
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // For example, captured flags of 4 go in as 5. The incoming changed argument is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
        ValueContentKt.ValueContent(value, composer, changed);
        return Unit.INSTANCE;
    }
}
