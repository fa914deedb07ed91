package app.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * [Navigator] for composable destinations.
 */
@Navigator.Name("composable")
public class ComposableNavigator : Navigator<ComposeDestination>() {
    /**
     * True when a pop operation is in progress.
     */
    internal val popInProgress = mutableStateOf(false)

    override fun createDestination(): ComposeDestination {
        return ComposeDestination(this) { }
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        entries.forEach { entry ->
            state.backStack.let { backStack ->
                val transitionsInProgress = state.transitionsInProgress
                // Identity (===), not equality: the push is skipped only when this exact instance
                // is both on the back stack and mid-transition.
                if (
                    backStack.value.any { it === entry } &&
                    transitionsInProgress.value.any { it === entry }
                ) {
                    // The entry is already present in both, so there is nothing to do
                } else {
                    // The outgoing and incoming entries join the transitions in progress
                    state.pushWithTransition(entry)
                }
            }
        }
        // Navigation is done, so no pop is in progress any more
        popInProgress.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        // Set after the pop so transition lookups treat it as a pop; the next navigate call clears
        // it.
        popInProgress.value = true
    }
}
