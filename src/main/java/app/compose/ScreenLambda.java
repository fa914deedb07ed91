/*
 * Stores the arguments of a NozzleDrawer call and replays that call when Compose invokes this with
 * a Composer and a changed mask. Unlike the kind-based lambdas, it has a single target and no
 * switch.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.nav.NavActions;
import app.util.ScreenFrame;


import kotlin.Unit;

public final class ScreenLambda extends Lambda implements Function2 {
    public final NozzleDrawerViewModel viewModel;
    public final boolean enabled;
    public final NavActions navActions;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    /**
     * A second mask, passed to NozzleDrawer as it is, without the low-bit forcing applied to
     * changed.
     */
    public final int changedFlags;

    public ScreenLambda(NozzleDrawerViewModel viewModel, boolean enabled, NavActions navActions, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, int changedFlags) {
        super(2);
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.navActions = navActions;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // The incoming mask is unboxed and dropped. Only the stored mask, with 1 ORed in, is
        // passed on, so a stored 4 becomes 5 before updateChangedFlags.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenFrame.NozzleDrawer(this.viewModel, this.enabled, this.navActions, this.onClick, this.modifier, composerInstance, changedBits, this.changedFlags);
        return Unit.INSTANCE;
    }
}
