/*
 * Holds every argument of a ProfileContentWrapper call, plus that call's changed and default
 * flags. When invoked with a composer, it calls ProfileContentWrapper again with the same captured
 * values. Only the changed flags are recomputed, with bit 0 forced on. The view state, the list,
 * the span count and all six callbacks pass through unchanged.
 */
package app.profile;

import java.util.List;

import composition.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.ProfileParts;
import kotlin.jvm.internal.Lambda;
import model.ProfileState;
import stateholder.StateSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProfileContentWrapperLambda extends Lambda implements Function2 {
    public final Function1 onAvatarClick;
    public final boolean isLoading;
    public final Function1 onFollow;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final boolean showHeader;
    public final ProfileState profileState;
    public final StateSource stateSource;
    public final List items;
    public final Function0 onDismiss;
    public final boolean showGrid;
    public final int spanCount;
    /**
     * Changed flags from the original call. invoke always sets bit 0 on them before handing them
     * on.
     */
    public final int changed;
    /**
     * Handed to ProfileContentWrapper unchanged on every invoke.
     */
    public final int defaultFlags;

    /**
     * The parameter order here matches the argument order of the ProfileContentWrapper call in
     * invoke, not the order the fields are declared in. Keep the two in step when adding a
     * parameter.
     */
    public ProfileContentWrapperLambda(final boolean isLoading, final ProfileState profileState, final boolean showHeader, final boolean showGrid, final List items, final int spanCount, final StateSource stateSource, final Function1 onItemClick, final Function1 onFollow, final Function1 onAvatarClick, final Function0 onRefresh, final Function0 onRetry, final Function0 onDismiss, final int changed, final int defaultFlags) {
        super(2);
        this.isLoading = isLoading;
        this.profileState = profileState;
        this.showHeader = showHeader;
        this.showGrid = showGrid;
        this.items = items;
        this.spanCount = spanCount;
        this.stateSource = stateSource;
        this.onItemClick = onItemClick;
        this.onFollow = onFollow;
        this.onAvatarClick = onAvatarClick;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        ((Number)changedArg).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags from the Compose runtime.
        // For example, a captured 6 goes in as 7. The flags passed on therefore never depend on
        // the incoming changedArg.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // Default flags are handed on as they were captured.
        final int defaults = this.defaultFlags;
        final boolean isLoading = this.isLoading;
        final ProfileState profileState = this.profileState;
        final boolean showHeader = this.showHeader;
        final boolean showGrid = this.showGrid;
        final List items = this.items;
        final int spanCount = this.spanCount;
        final StateSource stateSource = this.stateSource;
        final Function1 onItemClick = this.onItemClick;
        final Function1 onFollow = this.onFollow;
        final Function1 onAvatarClick = this.onAvatarClick;
        final Function0 onRefresh = this.onRefresh;
        final Function0 onRetry = this.onRetry;
        final Function0 onDismiss = this.onDismiss;
        // The composer passed in is the one the repeated call draws into.
        final UiComposer composer = (UiComposer)composerArg;
        final int changedArgFlags = changedFlags;
        final int defaultsArg = defaults;
        // Argument order must match ProfileContentWrapper exactly. The three Function0 and
        // three Function1 callbacks compile in any order, so a swap would silently misroute
        // clicks.
        ProfileParts.ProfileContentWrapper(isLoading, profileState, showHeader, showGrid, items, spanCount, stateSource, onItemClick, onFollow, onAvatarClick, onRefresh, onRetry, onDismiss, composer, changedArgFlags, defaultsArg);
        // The return value is always Unit, whatever ProfileContentWrapper does.
        return Unit.INSTANCE;
    }
}
