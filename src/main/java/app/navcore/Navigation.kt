package app.navcore

import androidx.navigation.NavigatorProvider

/* Navigation runtime types under the names the navigators import. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavOptions = androidx.navigation.NavOptions
typealias NavDestination = androidx.navigation.NavDestination
typealias NavigatorState = androidx.navigation.NavigatorState

/** A navigator of plain destinations, given the provider that holds it (may be null). */
abstract class NavigatorBase(val provider: NavigatorProvider?) : androidx.navigation.Navigator<NavDestination>()
