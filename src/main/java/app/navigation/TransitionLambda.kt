/*
 * Chooses the animation for a navigation change between back stack entries: it reads the pop flag
 * that ComposableNavigator sets in popBackStack and clears in navigate, then asks each
 * ComposeDestination in the relevant destination's hierarchy for a transition, falling back to one
 * of the two functions given at construction.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Picks the enter (kind 0) or exit transition for the current navigation.
 *
 * The destination's hierarchy is searched for a [ComposeDestination] that supplies a transition.
 * If none does, [primaryTransition] is used while a pop is in progress and
 * [fallbackTransition] otherwise.
 */
class TransitionLambda(
    val composeNavigator: ComposableNavigator,
    val primaryTransition: (Any) -> Any,
    val fallbackTransition: (Any) -> Any,
    val kind: Int,
): Lambda<Any>(1), Function1<Any, Any> {

    /**
     * Any kind other than 0, for example 1, takes the exit branch; a p1 that is not an
     * AnimatedContentTransitionScope fails the cast.
     */
    override fun invoke(p1: Any): Any {
        // Kind 0 picks an enter transition using targetState's destination; any other kind picks an exit
        // transition using initialState's destination.
        when (kind) {
            0 -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                // The incoming entry's destination must itself be a ComposeDestination or the cast
                // throws; NavGraph nodes met in its hierarchy only yield null.
                val destination =
                    transitionScope.targetState.destination as ComposeDestination

                if (composeNavigator.popInProgress.value) {
                    // The search stops at the first ComposeDestination whose popEnterTransition is
                    // set and returns non-null; a spec that returns null lets the walk continue to
                    // the next node in the hierarchy.
                    destination.hierarchy.firstNotNullOfOrNull { spec ->
                        when (spec) {
                            is ComposeDestination -> spec.popEnterTransition?.invoke(transitionScope)
                            is NavGraph -> null
                            else -> null
                        }
                    }?.let { enterTransitionSpec -> return enterTransitionSpec }
                    // Reached when no node supplies one, so while popping with no
                    // popEnterTransition anywhere, primaryTransition(scope) is the result.
                    return primaryTransition(transitionScope)
                } else {
                    destination.hierarchy.firstNotNullOfOrNull { spec ->
                        when (spec) {
                            is ComposeDestination -> spec.enterTransition?.invoke(transitionScope)
                            is NavGraph -> null
                            else -> null
                        }
                    }?.let { enterTransitionSpec -> return enterTransitionSpec }
                    return fallbackTransition(transitionScope)
                }
            }
            else -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                // Exit uses the outgoing entry, initialState, and the same cast rule applies to
                // it.
                val destination =
                    transitionScope.initialState.destination as ComposeDestination

                if (composeNavigator.popInProgress.value) {
                    destination.hierarchy.firstNotNullOfOrNull { spec ->
                        when (spec) {
                            is ComposeDestination -> spec.popExitTransition?.invoke(
                                transitionScope
                            )
                            is NavGraph -> null
                            else -> null
                        }
                    }?.let { exitTransitionSpec -> return exitTransitionSpec }
                    return primaryTransition(transitionScope)
                } else {
                    destination.hierarchy.firstNotNullOfOrNull { spec ->
                        when (spec) {
                            is ComposeDestination -> spec.exitTransition?.invoke(transitionScope)
                            is NavGraph -> null
                            else -> null
                        }
                    }?.let { exitTransitionSpec -> return exitTransitionSpec }
                    // Non-pop exits with no exitTransition anywhere use fallbackTransition,
                    // matching the enter branch.
                    return fallbackTransition(transitionScope)
                }
            }
        }
    }
}
