package screens

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import app.di.ServiceContainer
import app.model.PostReplyTarget

/**
 * What every route of the route table is given (the route table's `k6.k_2`, the screen's `ScreenState`):
 * the view models of the routes, built once for the activity [owner] from the service [container]
 * through the view-model factories, and the navigation controller.
 */
class RouteHost(@JvmField val owner: ViewModelStoreOwner, @JvmField val container: ServiceContainer, @JvmField val nav: NavHostController) {
    /** The post that the `reply` route answers (the route takes no argument): set by a card's reply action. */
    class Reply { @JvmField val current = mutableStateOf<PostReplyTarget?>(null) }

    @JvmField val config = Reply()
}
