package app.ui.compose2;

import composition.UiComposer;
import core.UnitResult;
import functions.TwoArgFunction;
import helpers.DbUtils;
import lambdas.LambdaBase;
import modifiers.UiModifier;
import support.RuntimeSupport;

/** Calls DbUtils.ProfileLayout again with the captured flags, modifier and defaults. */
public final class LayoutCallLambda extends LambdaBase implements TwoArgFunction {
    public final int flags;
    public final UiModifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public LayoutCallLambda(int flags, UiModifier modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.flags = flags;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Incoming flags are ignored, and the captured changedFlags get bit 0 forced on, for example 4
     * becomes 5. Unlike changedFlags, defaultFlags are passed unchanged.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        UiComposer composer = (UiComposer) o;
        ((Number) o2).intValue();
        int changed = RuntimeSupport.updateChangedFlags(changedFlags | 0x1);
        DbUtils.ProfileLayout(flags, modifier, composer, changed, defaultFlags);
        return UnitResult.INSTANCE;
    }
}
