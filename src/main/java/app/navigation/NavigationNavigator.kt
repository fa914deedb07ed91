/*
 * Navigator registered as "navigation"; each createDestination call returns a new NavGraph tied to
 * this navigator, and the constructor is protected.
 */
package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.navcore.NavigatorBase

/**
 * Graph-level [Navigator] whose destinations are [NavGraph]s.
 */
@Navigator.Name("navigation")
public class NavigationNavigator protected constructor() : NavigatorBase(null) {
    override fun createDestination(): NavDestination = NavGraph(this)

}
