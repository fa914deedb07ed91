package app.feed2

import kotlinx.coroutines.flow.update

suspend fun FeedViewModel.loadFeed(feedKey: String) {
        _uiState.update {
            // At most 30 suggestions are requested, and they replace any earlier ones.
            it.copy(searchSuggestions = feedSource.source.getSuggestions(query = feedKey, limit = 30))
        }
    }
