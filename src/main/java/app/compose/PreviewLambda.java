/*
 * Replays one of five argument-free composables by kind: 0 empty content, 1 header, 2 loading
 * content, 3 separator, anything else footer. invoke unboxes the mask, calls renderContent and
 * returns Unit. The only stored input is the changed mask.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import app.db.Separators;
import app.ui.Screens;
import app.util.ScreenFrame;

import kotlin.Unit;

public final class PreviewLambda extends Lambda implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The order is changed, then kind, so new PreviewLambda(0, 3) draws the separator with mask 0
     * | 1 = 1.
     */
    public PreviewLambda(int changed, int kind) {
        super(2);
        this.kind = kind;
        this.changed = changed;
    }

    /**
     * As in the other render lambdas, the changed argument is ignored, and the stored mask with
     * its low bit forced on goes to updateChangedFlags.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                Screens.EmptyContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ScreenFrame.Header(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                Screens.LoadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                Separators.Separator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Covers kind 4 and every value outside 0 to 3, negative ones included.
            default:
                ScreenFrame.Footer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
    }

    /**
     * Every branch makes the same call, so this switch does not change the result.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
        int changedRef = ((Number) changed).intValue();
        kotlin.Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.renderContent(composerRef, changedRef);
                return result;
            case 1:
                this.renderContent(composerRef, changedRef);
                return result;
            case 2:
                this.renderContent(composerRef, changedRef);
                return result;
            case 3:
                this.renderContent(composerRef, changedRef);
                return result;
            default:
                this.renderContent(composerRef, changedRef);
                return result;
        }
    }
}
