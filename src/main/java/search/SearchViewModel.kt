package search

import androidx.lifecycle.ViewModel
import app.provider.FeedProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** Posts found by keywords, paged through SampleJob kind 1. */
class SearchViewModel(val feedProvider: FeedProvider) : ViewModel() {
    val uiState = MutableStateFlow(SearchUiState(""))
}

class SearchUiState(val keywords: String)
