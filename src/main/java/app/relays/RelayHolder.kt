package app.relays

import kotlinx.coroutines.flow.MutableStateFlow

/** A relay list and whether it is being refreshed. */
data class RelayState(val relays: List<String>, val refreshing: Boolean)

/** Holds a [RelayState] whose refreshing flag a job's completion clears. */
interface RelayHolder {
    val state: MutableStateFlow<RelayState>
}
