/*
 * Coroutine body for the editor view model: it splits the current relay list into read and write
 * urls, publishes them and then resets the state.
 */
package app.relay.editor

import app.data.Relay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Publishes the edited relay list, then clears isLoading (no completion handler does it). */
class SyncRelaysTask(private val viewModel: RelayEditorViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state as MutableStateFlow<RelayEditorState>
        try {
            val relays = state.value.myRelays as List<Relay>
            // A relay with both flags set appears in both lists.
            viewModel.nip65Updater.updateNip65(read = relays.filter { it.read }.map { it.url }, write = relays.filter { it.write }.map { it.url })
        } finally {
            // This is in finally, so the reset runs even when publishing throws or is cancelled.
            state.update { RelayEditorState.copy(it, null, null, false, false, false, 23) }
        }
    }
}
