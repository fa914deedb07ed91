/*
 * Replays a one-callback button composable: kind 0 action button, 1 back button, 2 menu button,
 * any other close button. Each gets the stored Function0 and the stored changed mask with its low
 * bit forced on. invoke is the Function2 entry point and returns Unit.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.Screens;
import app.widgets.Widgets;

import kotlin.Unit;

public final class RenderLambda extends Lambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;

    /**
     * The argument order is action, changed, kind. The action is passed through to the button
     * unchanged and is not called here.
     */
    public RenderLambda(Function0 action, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    /**
     * The changed parameter is not read, so a restart always uses the mask captured at
     * construction.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                Screens.ActionButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                Widgets.BackButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                Screens.MenuButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Any kind other than 0, 1 and 2 shows CloseButton.
            default:
                Screens.CloseButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
    }

    /**
     * Unboxing fails with a ClassCastException if the second argument is not a Number.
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
            default:
                this.renderContent(composerRef, changedRef);
                return result;
        }
    }
}
