/*
 * Draws one of the post and profile list routes from a single class. Each instance stores the
 * shared route dependencies plus a selector. invoke switches on the selector and calls the
 * matching route composable with the back stack entry and composer it receives, passing 0 as that
 * route's changed flags. Routes that need fewer dependencies simply leave the others out.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import callbacks.PostCallbacks;
import callbacks.ScreenCallbacks;
import screens.RouteHost;

/**
 * The content of the post and profile list routes; selector picks the route: 0 thread, 1 hashtag,
 * 2 profile, 3 follower_list, 4 followed_by_list, 5 inbox, 6 likes.
 */
public final class PostListRouteContent extends Lambda implements Function4 {
    /**
     * Values outside 0 to 4 fall to the account feed. Of those, only 5 gives the inbox, so 6 and
     * any other value give likes.
     */
    public final int selector;
    public final RouteHost host;
    public final boolean showProfilePicture;
    public final ActiveAccount account;
    public final PostCallbacks posts;
    public final ScreenCallbacks nav;

    public PostListRouteContent(RouteHost host, boolean showProfilePicture, ActiveAccount account, PostCallbacks posts, ScreenCallbacks nav, int selector) {
        super(4);
        this.selector = selector;
        this.host = host;
        this.showProfilePicture = showProfilePicture;
        this.account = account;
        this.posts = posts;
        this.nav = nav;
    }

    /**
     * The profile route's form.
     */
    public PostListRouteContent(RouteHost host, ScreenCallbacks nav, ActiveAccount account, PostCallbacks posts, boolean showProfilePicture) {
        // Fixes the selector at 2 and takes the same dependencies in a different order.
        this(host, showProfilePicture, account, posts, nav, 2);
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Number) changed).intValue();
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer screenComposer = (Composer) composer;
        switch (this.selector) {
            case 0:
                PostRoutesKt.ThreadRoute(this.host, this.showProfilePicture, this.posts, this.nav, backStackEntry, screenComposer, 0);
                break;
            case 1:
                PostRoutesKt.HashtagRoute(this.host, this.posts, this.nav, backStackEntry, screenComposer, 0);
                break;
            case 2:
                // Only the profile route gets the active account, which it compares with the shown
                // pubkey to choose between the follow button and the edit button.
                PostRoutesKt.ProfileRoute(this.host, this.account, this.posts, this.nav, backStackEntry, screenComposer, 0);
                break;
            case 3:
            case 4:
                // Both 3 and 4 go to ProfileListRoute; the flag is true only for 3, so 3 lists
                // whom the pubkey follows and 4 lists who follows it.
                PostRoutesKt.ProfileListRoute(this.host, this.showProfilePicture, this.selector == 3, this.nav, backStackEntry, screenComposer, 0);
                break;
            default:
                // No back stack entry is needed here: the page is keyed only by the inbox flag.
                PostRoutesKt.AccountFeedRoute(this.host, this.posts, this.nav, this.selector == 5, screenComposer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
