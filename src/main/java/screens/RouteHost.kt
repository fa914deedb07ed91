package screens

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import app.di.ServiceContainer

/**
 * What every route of the route table is given (the route table's `k6.k_2`, the screen's `ScreenState`):
 * the view models of the routes, built once for the activity [owner] from the service [container]
 * through the view-model factories, and the navigation controller.
 */
class RouteHost(@JvmField val owner: ViewModelStoreOwner, @JvmField val container: ServiceContainer, @JvmField val nav: NavHostController)
