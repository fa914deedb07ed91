/*
 * Uses the same replay pattern as ComposeLambda for eight composables. The constructor stores one
 * screen's or row's arguments plus a kind, renderContent casts the untyped fields back and calls
 * the matching composable with a forced changed mask, and invoke is the Function2 entry point
 * Compose calls with a Composer and a mask. Four constructors fix kinds 0, 4, 6 and 7. The fifth
 * takes the kind for the screen cases that share a view model, AppState, Navigator, Function1,
 * Function0 layout.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.u0_2;

import app.db.Separators;
import app.detail.DetailViewModel;
import app.editor.EditorViewModel;
import app.list.ListViewModel;
import app.model.Detail;
import app.model.Item;
import app.nav.Navigator;
import app.state.AppState;
import app.thread.ThreadViewModel;
import app.ui.Screens;
import app.util.ScreenFrame;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class ContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object state;
    public final Function0 action;
    /**
     * The captured changed mask; the mask later handed to invoke is unboxed but never used in its
     * place.
     */
    public final int changed;

    /**
     * Fixes kind 0, where subject is the item List. state, first and second are all Function1
     * callbacks, passed to ItemList in the order state, action, first, second.
     */
    public ContentLambda(List subject, boolean flag, Function1 state, Function0 action, Function1 first, Function1 second, int changed) {
        super(2);
        this.kind = 0;
        this.subject = subject;
        this.flag = flag;
        this.state = state;
        this.action = action;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind 4 for ItemCard, which takes the three Function0 values before the Function1
     * state.
     */
    public ContentLambda(Item subject, boolean flag, Function0 action, Function0 first, Function0 second, Function1 state, int changed) {
        super(2);
        this.kind = 4;
        this.subject = subject;
        this.flag = flag;
        this.action = action;
        this.first = first;
        this.second = second;
        this.state = state;
        this.changed = changed;
    }

    /**
     * Only cases 1, 2, 3 and 5 read this field layout (view model, AppState, Navigator, Function1,
     * Function0). A kind outside that set would send these fields to a branch that casts them
     * differently.
     */
    public ContentLambda(u0_2 subject, boolean flag, AppState first, Navigator second, Function1 state, Function0 action, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.state = state;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 6; subject and state hold the two Strings that TextActions takes first.
     */
    public ContentLambda(String subject, String state, boolean flag, Function0 action, Function0 first, Function0 second, int changed) {
        super(2);
        this.kind = 6;
        this.subject = subject;
        this.state = state;
        this.flag = flag;
        this.action = action;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind 7, which has no case of its own and reaches the default branch, where first is
     * read as a Detail and second as a String.
     */
    public ContentLambda(String subject, String state, boolean flag, Detail first, String second, Function0 action, int changed) {
        super(2);
        this.kind = 7;
        this.subject = subject;
        this.state = state;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.action = action;
        this.changed = changed;
    }

    /**
     * The changed parameter is ignored; each call gets updateChangedFlags(this.changed | 1), so a
     * stored 0 becomes 1, the forced bit that keeps the callee from skipping.
     */
    public final void renderContent(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                Screens.ItemList((List) this.subject, this.flag, (Function1) this.state, (Function0) this.action, (Function1) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                Screens.ListScreen((ListViewModel) this.subject, this.flag, (AppState) this.first, (Navigator) this.second, (Function1) this.state, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ScreenFrame.DetailScreen((DetailViewModel) this.subject, this.flag, (AppState) this.first, (Navigator) this.second, (Function1) this.state, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                ScreenFrame.EditorScreen((EditorViewModel) this.subject, this.flag, (AppState) this.first, (Navigator) this.second, (Function1) this.state, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                Separators.ItemCard((Item) this.subject, this.flag, (Function0) this.action, (Function0) this.first, (Function0) this.second, (Function1) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                Screens.ThreadScreen((ThreadViewModel) this.subject, this.flag, (AppState) this.first, (Navigator) this.second, (Function1) this.state, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                ScreenFrame.TextActions((String) this.subject, (String) this.state, this.flag, (Function0) this.action, (Function0) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Reached by 7 and by any kind outside 0 to 6.
            default:
                Separators.DetailRow((String) this.subject, (String) this.state, this.flag, (Detail) this.first, (String) this.second, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
    }

    /**
     * All eight branches make the same call and return Unit, so the kind only matters inside
     * renderContent.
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
            case 5:
                this.renderContent(composerRef, changedRef);
                return result;
            case 6:
                this.renderContent(composerRef, changedRef);
                return result;
            default:
                this.renderContent(composerRef, changedRef);
                return result;
        }
    }
}
