/*
 * Holds the composer routes' dependencies. On each invoke it hands them, with its selector, the
 * back stack entry and the composer, to PostRoute. The scope argument is not read, and 0 is passed
 * as the changed flags.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import callbacks.ScreenCallbacks;
import screens.RouteHost;

/**
 * The content of the composer routes; selector picks the route: 0 reply, 1 post, 2 quote.
 */
public final class PostRouteContent extends Lambda implements Function4 {
    public final RouteHost host;
    public final boolean showProfilePicture;
    public final ScreenCallbacks nav;
    public final int selector;

    public PostRouteContent(RouteHost host, boolean showProfilePicture, ScreenCallbacks nav, int selector) {
        super(4);
        this.host = host;
        this.showProfilePicture = showProfilePicture;
        this.nav = nav;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Number) changed).intValue();
        // The selector passes through unchanged, so PostRoute alone decides what each value draws.
        AccountRoutesKt.PostRoute(this.host, this.showProfilePicture, this.nav, this.selector, (NavBackStackEntry) entry, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
