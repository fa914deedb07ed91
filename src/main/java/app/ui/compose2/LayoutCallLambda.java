/*
 * When invoked with a composer, repeats a ProfileLayout call. The changed flags are rebuilt from
 * the captured ones, and the value, modifier and default flags are passed through as they were
 * captured.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.ProfileParts;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Calls ProfileParts.ProfileLayout again with the captured value, modifier and defaults. */
public final class LayoutCallLambda extends Lambda implements Function2 {
    public final int value;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public LayoutCallLambda(int value, Modifier modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Bit 0 is set before updateChangedFlags. For example, captured flags of 0 go in as 1, so
        // the incoming changed argument plays no part.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
        // Draws into the composer passed to this invoke, not into any earlier one.
        ProfileParts.ProfileLayout(value, modifier, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
