package search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.model.PostReplyTarget
import app.ui4.SearchScreen
import app.ui4.SearchType
import callbacks.PostCallbacks
import callbacks.ScreenCallbacks

/** The search route's content, for the Java navigation code. */
object SearchRoute {
    /**
     * The search route: the search screen on [viewModel]'s results, people or notes as the chips choose; a result's
     * reply sets [current], the post that the reply route answers, and opens that route.
     */
    @Composable @JvmStatic
    fun Content(
        viewModel: SearchViewModel,
        showProfilePicture: Boolean,
        postCallbacks: PostCallbacks,
        current: MutableState<PostReplyTarget?>,
        listCallbacks: ScreenCallbacks.ListCallbacks,
    ) {
        val uiState by viewModel.uiState.collectAsState()
        val people by viewModel.people.collectAsState()
        val notes by viewModel.notes.collectAsState()
        var type by remember { mutableStateOf<SearchType?>(null) }
        SearchScreen(
            uiState, showProfilePicture, postCallbacks,
            if (type == SearchType.NOTES) emptyList() else people,
            if (type == SearchType.PEOPLE) emptyList() else notes,
            onManualSearch = viewModel::search,
            onTypeSearch = viewModel::search,
            onChangeSearchType = { type = it },
            onResetUI = { type = null; viewModel.reset() },
            onSubscribeUnknownContacts = {},
            onPrepareReply = { current.value = it; listCallbacks.onNavigateToReply() },
            onGoBack = listCallbacks.onGoBack,
        )
    }
}
