package app.feed2

import app.util.DbUtils
import kotlinx.coroutines.flow.update

suspend fun FeedViewModel.mergeLists(query: String) {
        val selectedLists = uiState.value.relaySelection
        val readRelays = relayProvider.fetchReadRelays(query = query)
        // The current selection and the fetched read relays are combined, and the result replaces
        // the selection.
        val mergedLists = DbUtils.merge(selectedLists, readRelays)
        _uiState.update { it.copy(relaySelection = mergedLists) }
    }
