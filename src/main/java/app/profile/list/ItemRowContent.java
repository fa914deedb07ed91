/*
 * A composable row-content lambda that draws one profile's name, with its selection flag and
 * toggle callback, by delegating to ProfileListComposables.profileName. The variant field picks a
 * branch in both invoke and drawRow, but both branches run the same code, so every variant renders
 * the same way.
 */
package app.profile.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import model.Profile;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import app.ui4.ProfileListComposables;

public final class ItemRowContent extends Lambda implements Function3 {
    /**
     * This is read in invoke and drawRow only to choose between branches that do the same thing.
     */
    public final int variant;
    public final Profile profile;
    public final boolean isSelected;
    public final Function1 onToggle;

    public ItemRowContent(Profile profile, boolean isSelected, Function1 onToggle, int variant) {
        super(3);
        this.variant = variant;
        this.profile = profile;
        this.isSelected = isSelected;
        this.onToggle = onToggle;
    }

    /**
     * Redraws the name unless the changed flags and the composer both allow the previous output to
     * be kept.
     */
    public final void drawRow(RowScope rowScope, Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(rowScope, "$this$ItemRow");
                // Skipping is tried only when the flags masked by 81 equal 16. Otherwise, or when
                // the composer is not skipping, profileName runs again.
                if ((changed & 81) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The trailing 0 passes no changed flags down, so profileName does its own change
                // checks.
                ProfileListComposables.profileName(this.profile, this.isSelected, this.onToggle, composer, 0);
                return;
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$ItemRow");
                if ((changed & 81) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ProfileListComposables.profileName(this.profile, this.isSelected, this.onToggle, composer, 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The changed flags arrive boxed, and any Number is accepted. An argument that is
                // not a Number throws ClassCastException.
                drawRow((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                drawRow((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }
}
