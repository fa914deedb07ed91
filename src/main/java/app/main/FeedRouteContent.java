/*
 * Holds the feed route's dependencies and, each time the navigation host invokes it, draws
 * FeedRoute with them through the composer it is given. The constructor only stores its arguments.
 * invoke reads the changed flags without using them and passes 0 as FeedRoute's own flags.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import callbacks.PostCallbacks;
import callbacks.ScreenCallbacks;
import kotlinx.coroutines.CoroutineScope;
import screens.RouteHost;

/**
 * The content of the "feed" route: the feed screen, whose menu button opens the drawer.
 */
public final class FeedRouteContent extends Lambda implements Function4 {
    public final RouteHost host;
    public final boolean showProfilePicture;
    public final ActiveAccount account;
    public final PostCallbacks posts;
    public final ScreenCallbacks nav;
    public final CoroutineScope scope;
    public final DrawerState drawer;

    public FeedRouteContent(RouteHost host, boolean showProfilePicture, ActiveAccount account, PostCallbacks posts, ScreenCallbacks nav, CoroutineScope scope, DrawerState drawer) {
        // The 4 is the arity reported to Kotlin's Lambda base: scope, back stack entry, composer
        // and changed flags.
        super(4);
        this.host = host;
        this.showProfilePicture = showProfilePicture;
        this.account = account;
        this.posts = posts;
        this.nav = nav;
        this.scope = scope;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Number) changed).intValue();
        // The back stack entry is not passed on, because the feed route reads no route arguments.
        PostRoutesKt.FeedRoute(this.host, this.showProfilePicture, this.account, this.posts, this.scope, this.drawer, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
