package app.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.nav.NavActions;
import app.util.ScreenParts;

import bc.w_2;

import kotlin.Unit;

/**
 * A two-argument callback that calls NozzleDrawer again with the arguments captured at
 * construction.
 */
public final class ScreenLambda extends Lambda implements Function2 {
    public final NozzleDrawerViewModel owner;
    public final boolean enabled;
    public final NavActions state;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier options;
    public final int changed;
    public final int changedFlags;

    public ScreenLambda(NozzleDrawerViewModel owner, boolean enabled, NavActions state, Function0 onClick, androidx.compose.ui.Modifier options, int changed, int changedFlags) {
        super(2);
        this.owner = owner;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.options = options;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 is always forced on, so a captured 6 is passed as 7.
        int changedBits = w_2.h2(this.changed | 1);
        ScreenParts.NozzleDrawer(this.owner, this.enabled, this.state, this.onClick, this.options, composerInstance, changedBits, this.changedFlags);
        return Unit.INSTANCE;
    }
}
