/*
 * Draws one account screen for a navigation destination. The selector, fixed at construction,
 * picks which AccountRoutes composable runs, and each one gets the same host and callbacks along
 * with the current composer.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import callbacks.ScreenCallbacks;
import screens.RouteHost;

/**
 * The content of the account routes; selector picks the route: 0 relay_profile, 1 keys,
 * 2 settings, 3 edit_profile, 4 add_account.
 */
public final class AccountRouteContent extends Lambda implements Function4 {
    public final RouteHost host;
    public final int selector;
    public final ScreenCallbacks nav;

    public AccountRouteContent(RouteHost host, int selector, ScreenCallbacks nav) {
        // The arity of 4 matches invoke's four arguments: scope, back-stack entry, composer and
        // change flags.
        super(4);
        this.host = host;
        this.selector = selector;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Number) changed).intValue();
        Composer screenComposer = (Composer) composer;
        switch (this.selector) {
            case 0:
                AccountRoutesKt.RelayProfileRoute(this.host, this.nav, screenComposer, 0);
                break;
            case 1:
                AccountRoutesKt.KeysRoute(this.host, this.nav, screenComposer, 0);
                break;
            case 2:
                AccountRoutesKt.SettingsRoute(this.host, this.nav, screenComposer, 0);
                break;
            case 3:
                AccountRoutesKt.EditProfileRoute(this.host, this.nav, screenComposer, 0);
                break;
            // Any selector other than 0 to 3 shows the add-account screen.
            default:
                AccountRoutesKt.AddAccountRoute(this.host, this.nav, screenComposer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
