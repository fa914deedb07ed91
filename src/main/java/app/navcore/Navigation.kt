package app.navcore

import androidx.navigation.NavDestination
import androidx.navigation.NavigatorProvider

/** A navigator of plain destinations, given the provider that holds it (may be null). */
abstract class NavigatorBase(val provider: NavigatorProvider?) : androidx.navigation.Navigator<NavDestination>()
