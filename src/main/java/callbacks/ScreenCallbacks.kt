package callbacks

import androidx.navigation.NavHostController

/**
 * The navigation callbacks that the route table hands to every screen (the route table's `l6.c_2`,
 * `ScreenActions`, `Navigator`).
 */
class ScreenCallbacks(nav: NavHostController) {
    /** Goes back to the previous route. */
    @JvmField val f = j9.a_2 { nav.popBackStack() }

    /** Opens a route (the router's note or profile). */
    @JvmField val navigate: (String) -> Unit = { nav.navigate(it) }
}
