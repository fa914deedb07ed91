package app.relay.editor

import app.data.Relay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Loads my relays and the popular relays into the editor and watches their online status. */
class LoadRelaysTask(private val viewModel: RelayEditorViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val myRelays = viewModel.relayProvider.getRelays()
        val popularRelays = viewModel.relayProvider.getPopularRelays(limit = 50)
        // Mask 12 replaces myRelays, popularRelays and addIsEnabled; isLoading is cleared when the job ends.
        (viewModel.state as MutableStateFlow<RelayEditorState>).update {
            RelayEditorState.copy(it, myRelays, popularRelays, false, false, RelayEditorViewModel.hasFewerThanSevenRelays(myRelays.size), 12)
        }
        RelayEditorViewModel.updatePopularRelays(viewModel, LinkedHashSet(myRelays.map(Relay::url) + popularRelays))
    }
}
