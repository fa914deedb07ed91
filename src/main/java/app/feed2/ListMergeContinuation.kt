package app.feed2

import app.util.RelaySelection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import selection.SelectableRelay

suspend fun PostViewModel.mergeLists(query: String) {
        val selectedLists = uiState.value.relaySelection.filterIsInstance<SelectableRelay>()
        val readRelays = relayProvider.fetchReadRelays(pubkey = query)
        // The current selection and the fetched read relays are combined, and the result replaces
        // the selection.
        val mergedLists = RelaySelection.merge(selectedLists, readRelays)
        stateFlow.update { it.copy(relaySelection = mergedLists) }
    }

/** The merge of a mentioned pubkey's read relays that PostViewModelLambda kind 0 launches. */
class ListMergeContinuation(private val viewModel: PostViewModel, private val pubkey: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.mergeLists(pubkey)
}
