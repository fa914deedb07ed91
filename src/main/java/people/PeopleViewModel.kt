package people

import androidx.lifecycle.ViewModel
import app.provider.FeedProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** Posts of some people, paged through FeedPageLoader kind 2. */
class PeopleViewModel(val feedProvider: FeedProvider, pubkeys: List<String>) : ViewModel() {
    val uiState = MutableStateFlow(PeopleUiState(pubkeys))
}

class PeopleUiState(val pubkeys: List<String>)
