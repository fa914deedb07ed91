package callbacks

import androidx.navigation.NavHostController

/**
 * The navigation callbacks that the route table hands to every screen.
 */
class ScreenCallbacks(nav: NavHostController) {
    /** Goes back to the previous route. */
    @JvmField val goBack: () -> Boolean = { nav.popBackStack() }

    /** Opens a route (the router's note or profile). */
    @JvmField val navigate: (String) -> Unit = { nav.navigate(it) }

    /** What the search route's list opens besides its posts: back, and the reply route once a result's reply is prepared. */
    class ListCallbacks(@JvmField val onGoBack: () -> Unit, @JvmField val onNavigateToReply: () -> Unit)

    @JvmField val listCallbacks = ListCallbacks({ nav.popBackStack() }, { nav.navigate("reply") })

    /** The relay editor's back action. */
    @JvmField val handler: () -> Unit = { nav.popBackStack() }
}
