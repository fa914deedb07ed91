/*
 * Merges a pubkey's read relays into the composer's relay selection: the extension reads the
 * selection, fetches the relays, merges both and writes the result back into the state, and
 * AddReadRelaysJob runs it as a suspend block.
 */
package app.feed2

import app.util.RelaySelection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import selection.SelectableRelay

suspend fun PostViewModel.addReadRelays(pubkey: String) {
        // Entries that are not SelectableRelay are dropped before the merge.
        val selection = uiState.value.relaySelection.filterIsInstance<SelectableRelay>()
        val readRelays = relayProvider.fetchReadRelays(pubkey = pubkey)
        val merged = RelaySelection.merge(selection, readRelays)
        stateFlow.update { it.copy(relaySelection = merged) }
    }

/** The merge of a mentioned pubkey's read relays that PostViewModelLambda kind 0 launches. */
class AddReadRelaysJob(private val viewModel: PostViewModel, private val pubkey: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addReadRelays(pubkey)
}
