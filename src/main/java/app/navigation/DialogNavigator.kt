/*
 * Handles dialog destinations by delegating back stack changes to the navigator state: navigate
 * pushes each entry in list order, while popBackStack pops first and only then scans the pending
 * entries.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * [Navigator] for dialog destinations.
 */
@Navigator.Name("dialog")
public class DialogNavigator : Navigator<DialogDestination>() {
    override fun createDestination(): DialogDestination {
        return DialogDestination(this)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        entries.forEach { entry -> state.push(entry) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)

        // Entries after popUpTo are marked as having completed their transition
        val indexOfPopUpTo = state.pendingEntries.value.indexOf(popUpTo)
        // When popUpTo is not among the pending entries, indexOf returns -1, so every pending
        // entry gets marked complete.
        state.pendingEntries.value.forEachIndexed { index, entry ->
            if (index > indexOfPopUpTo) {
                state.markTransitionComplete(entry)
            }
        }
    }
}
