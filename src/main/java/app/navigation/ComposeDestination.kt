/*
 * Destination types for three navigators: a composable one that carries its content and four
 * optional transitions, a dialog one and a graph one, plus two internal aliases for navigation
 * library properties.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy as navHierarchy
import androidx.navigation.NavigatorState
import androidx.navigation.Navigator

/** A destination of [ComposableNavigator]: its content and the transitions it asks for. */
class ComposeDestination(
    navigator: ComposableNavigator,
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) : NavDestination(navigator) {
    /**
     * Each transition is null until assigned, so a destination that sets none asks for no
     * transition of its own.
     */
    var enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
    var exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
    /**
     * The pop pair applies when the back stack is popped: this destination coming back into view,
     * or leaving by going back.
     */
    var popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
    var popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
}

/** A destination of [DialogNavigator]. */
class DialogDestination(navigator: DialogNavigator) : NavDestination(navigator)

/** A graph destination of [NavigationNavigator]. */
class NavGraph(navigator: Navigator<out NavDestination>) : NavDestination(navigator)

/* Members under the names the navigators and transitions use. */
internal val NavDestination.hierarchy: Sequence<NavDestination> get() = navHierarchy
/**
 * Entries whose move onto or off the back stack has not finished animating.
 */
internal val NavigatorState.pendingEntries get() = transitionsInProgress
