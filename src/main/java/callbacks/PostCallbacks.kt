package callbacks

import androidx.navigation.NavHostController

/**
 * The callbacks that the route table hands to the screens that show posts (the route table's `l6.l_2`,
 * `ScreenModel`, `AppState`): what a click on a post's author or id opens, and the post actions.
 */
class PostCallbacks(nav: NavHostController) {
    /** Opens the profile of a pubkey and the thread of a post id. */
    class Clicks(@JvmField val onPubkeyClick: j9.k_2, @JvmField val onPostIdClick: j9.k_2)

    @JvmField val clicks = Clicks({ nav.navigate("profile/$it") }, { nav.navigate("thread/$it") })
}
