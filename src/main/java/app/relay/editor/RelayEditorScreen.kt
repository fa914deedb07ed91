/*
 * Draws the relay editor from the view model's state flows and sends each user action back as a
 * view model action. Loading starts when the screen is first shown, and save is disabled while
 * loading. Rows of my relays and of the popular relays are addressed by index, so the order shown
 * must be the order the view model holds.
 */
package app.relay.editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.data.Relay
import app.theme.IconType
import app.ui4.inputWithAddButton
import com.lanberel.nozzle.R

/**
 * The relay editor: my relays (read and write toggles, remove, a tap opens the relay's profile), a field to add a typed
 * url (its error shown), the popular relays with their online status to add, and save, which publishes the list.
 */
@Composable
fun RelayEditorScreen(viewModel: RelayEditorViewModel, onOpenRelayProfile: (String) -> Unit, onGoBack: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val state = uiState as RelayEditorState
    val online by viewModel.popularRelayState.collectAsState()
    // Keyed on the view model, so loading runs once per view model and not on each recomposition.
    LaunchedEffect(viewModel) { viewModel.loadAction() }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onGoBack) { Icon(IconType.GoBack, stringResource(R.string.return_back)) }
            Text(stringResource(R.string.relays), Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // Save cannot be tapped while isLoading is set.
            TextButton(onClick = { viewModel.syncAction.invoke() }, enabled = !state.isLoading) { Text(stringResource(R.string.save)) }
        }
        LazyColumn {
            // The toggle and remove actions receive the row index i, not the url, so they rely on
            // state.myRelays keeping the order the view model uses.
            itemsIndexed(state.myRelays) { i, item ->
                val relay = item as Relay
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(relay.url, Modifier.weight(1f).clickable { onOpenRelayProfile(relay.url) })
                    Checkbox(relay.read, { viewModel.toggleReadAction.invoke(i) })
                    Checkbox(relay.write, { viewModel.toggleWriteAction.invoke(i) })
                    IconButton(onClick = { viewModel.removeRelayAction.invoke(i) }) { Icon(Icons.Filled.Delete, "remove ${relay.url}") }
                }
            }
            item {
                inputWithAddButton(Modifier.fillMaxWidth(), "wss://", state.isError, { viewModel.addRelayAction.invoke(it) }, currentComposer, 0, 0)
            }
            itemsIndexed(state.popularRelays) { i, url ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(url.toString(), Modifier.weight(1f).clickable { onOpenRelayProfile(url.toString()) })
                    // A url missing from the status map, or mapped to anything but true, shows as
                    // offline.
                    Text(if ((online as Map<*, *>)[url] == true) "online" else "offline")
                    // Adding is disabled when addIsEnabled is false; LoadRelaysTask sets it from
                    // hasFewerThanSevenRelays of my relay count.
                    IconButton(onClick = { viewModel.addPopularRelayAction.invoke(i) }, enabled = state.addIsEnabled) { Icon(Icons.Filled.Add, "add $url") }
                }
            }
        }
    }
}
