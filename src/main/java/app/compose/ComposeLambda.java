/*
 * Stores one set of arguments and replays a composable call whenever Compose invokes this
 * two-argument function with a Composer and a changed mask. The constructor sets a kind, and
 * renderContent uses it to pick one of six composables and to cast the untyped fields back to the
 * types that composable takes. invoke unboxes the mask, delegates to renderContent and returns
 * Unit. All fields are final, so each instance replays one fixed call.
 */
package app.compose;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.u0_2;

import app.db.Separators;
import app.model.Record;
import app.model.RequestInfo;
import app.nav.Navigator;
import app.profile.list.ProfileListViewModel;
import app.state.AppState;
import app.ui.OverviewViewModel;
import app.ui.Screens;
import app.widgets.Widgets;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MutableState;

public final class ComposeLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object action;
    public final Object callback;
    public final Object extra;
    /**
     * The changed mask captured at construction; renderContent reads this field, not the mask
     * later passed to invoke.
     */
    public final int changed;

    /**
     * Fits kinds 0 and 2. action and callback are Function0 in both, while extra is cast to
     * Function0 in case 0 and to Function1 in case 2.
     */
    public ComposeLambda(Object subject, boolean flag, Function0 action, Function0 callback, x8.a_2 extra, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.action = action;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * This fixes kind 4, and extra carries the FocusRequester value that TextInput takes.
     */
    public ComposeLambda(MutableState subject, boolean flag, FocusRequester extra, Function0 action, Function0 callback, int changed) {
        super(2);
        this.kind = 4;
        this.subject = subject;
        this.flag = flag;
        this.extra = extra;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * The kind passed decides how callback and extra are read: case 1 casts them to AppState and
     * Navigator, case 3 to Navigator and Function1.
     */
    public ComposeLambda(u0_2 subject, boolean flag, Object callback, Object extra, Function0 action, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 5, which renderContent sends to the default branch; action, callback and extra
     * all hold Strings there.
     */
    public ComposeLambda(MutableState subject, String action, String callback, boolean flag, String extra, int changed) {
        super(2);
        this.kind = 5;
        this.subject = subject;
        this.action = action;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * The changed parameter is not read. Each branch ORs 1 into the stored mask before
     * updateChangedFlags, setting the low bit that Compose reads as a forced call, so the
     * restarted composable does not skip; a stored mask of 6 goes in as 7.
     */
    public final void renderContent(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                Screens.RequestCard((RequestInfo) this.subject, this.flag, (Function0) this.action, (Function0) this.callback, (Function0) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                Screens.ProfileListScreen((ProfileListViewModel) this.subject, this.flag, (AppState) this.callback, (Navigator) this.extra, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                Widgets.RecordRow((Record) this.subject, this.flag, (Function0) this.action, (Function0) this.callback, (Function1) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                Screens.OverviewScreen((OverviewViewModel) this.subject, this.flag, (Navigator) this.callback, (Function1) this.extra, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                Widgets.TextInput((MutableState) this.subject, this.flag, (FocusRequester) this.extra, (Function0) this.action, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Every kind outside 0 to 4 lands here, not only 5, so a kind that does not match the
            // constructor used fails at these casts with a ClassCastException.
            default:
                Separators.LabeledInput((MutableState) this.subject, (String) this.action, (String) this.callback, this.flag, (String) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
    }

    /**
     * Every branch makes the same call, so this switch does not change the outcome; the Number
     * cast requires the second argument to be a boxed number.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerRef = (Composer) composer;
        int changedRef = ((Number) changed).intValue();
        Unit result = Unit.INSTANCE;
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
            case 4:
                this.renderContent(composerRef, changedRef);
                return result;
            default:
                this.renderContent(composerRef, changedRef);
                return result;
        }
    }
}
