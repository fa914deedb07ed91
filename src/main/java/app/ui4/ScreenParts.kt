package app.ui4

import app.widgets.Widgets
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.entity.PostEntityExtended
import callbacks.PostCallbacks
import app.model.PostReplyTarget
import app.profile.ProfileRecord
import app.profile.list.ItemRowContent
import app.profile.list.ProfileItemRow
import app.profile.list.ProfileListViewModelState
import app.theme.IconType
import com.lanberel.nozzle.R
import relay.Nip19
import search.SearchUiState
import selection.SelectableRelay

/** A pubkey in hex. */
typealias Pubkey = String

/** A relay's websocket url. */
typealias RelayUrl = String

/** Pubkeys whose profiles are shown but not stored yet, to be fetched from the relays. */
typealias LoadedPubkeys = List<Pubkey>

/** A row of a profile list: pubkey and name. */
typealias PubkeyProfile = model.Profile

/** The post a reply is prepared for. */
typealias SendInfo = PostReplyTarget

/** What a search looks for. */
enum class SearchType { PEOPLE, NOTES }

/** A screen with a back button, [title] beside it and [screenContent] below; [screenTitle] names the back button. */
@Composable
fun ScreenScaffold(screenTitle: String, onGoBack: () -> Unit, title: @Composable () -> Unit, screenContent: @Composable () -> Unit) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onGoBack) { Icon(IconType.GoBack, screenTitle) }
            title()
        }
        screenContent()
    }
}

/** The pubkey whose list is shown. */
@Composable
fun ProfileListScreenTitle(uiState: ProfileListViewModelState) {
    Text(uiState.pubkey, maxLines = 1, fontWeight = FontWeight.Bold)
}

/** One profile row: its name (or pubkey), opening the profile; follow and unfollow buttons. */
@Composable
fun ProfileRow(profile: PubkeyProfile, showProfilePicture: Boolean, onFollow: () -> Any?, onUnfollow: () -> Any?, onNavigateToProfile: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Row(Modifier.weight(1f)) { ItemRowContent(profile, showProfilePicture, onNavigateToProfile, 0)(this, currentComposer, 0) }
        IconButton(onClick = { onFollow() }) { Icon(Icons.Filled.Add, null) }
        IconButton(onClick = { onUnfollow() }) { Icon(Icons.Filled.Clear, null) }
    }
}

/** A profile's name, its pubkey while the name is unknown; a click opens the profile. The list's profiles carry no picture. */
@Composable
fun ProfileName(profile: PubkeyProfile, showProfilePicture: Boolean, onClick: (Any?) -> Any?) {
    Text(profile.name.ifEmpty { profile.pubkey }, Modifier.clickable { onClick(profile.pubkey) }, maxLines = 1)
}

/** Shown while a list has no entries yet. */
@Composable
fun ListLoadingIndicator() = LinearProgressIndicator(Modifier.fillMaxWidth())

/**
 * The profile list: its rows are [ProfileItemRow]s, which flag a profile without a name (the list's
 * pubkey is then handed to [onSubscribeToUnknowns], which fetches the missing names) and ask for the next
 * page at the third-to-last entry of a full page. The same as `ProfileListScaffold.java` (rows emitted by
 * `NavHostLambda` variant 2), but that one keys its effect on the flag object alone, so the effect has run
 * before the rows flag a nameless profile and never runs again: drawing the list through it misses the name fetch.
 */
@Composable
fun ProfileListScaffold(
    uiState: ProfileListViewModelState,
    profiles: List<PubkeyProfile>,
    showProfilePicture: Boolean,
    onFollow: (Pubkey) -> Unit,
    onUnfollow: (Pubkey) -> Unit,
    onLoadMore: () -> Unit,
    onSubscribeToUnknowns: (Pubkey) -> Unit,
    onNavigateToProfile: (Pubkey) -> Unit,
) {
    val hasEmptyName = remember(profiles.size) { mutableStateOf<Any?>(false) }
    // Waits for a row to flag a nameless profile: the rows compose after the effect has started.
    LaunchedEffect(hasEmptyName, onSubscribeToUnknowns, uiState) { snapshotFlow { hasEmptyName.value }.first { it == true }; onSubscribeToUnknowns(uiState.pubkey) }
    LazyColumn(Modifier.fillMaxSize()) {
        items(profiles.size) { index ->
            ProfileItemRow(
                profiles, hasEmptyName, showProfilePicture, { onFollow(it as Pubkey) }, { onUnfollow(it as Pubkey) },
                { onNavigateToProfile(it as Pubkey) }, profiles, { onLoadMore() },
            )(this, index, currentComposer, 0)
        }
    }
    if (profiles.isEmpty()) ListLoadingIndicator()
}

/** The composer: relay choice, the text with mention suggestions, the quoted post, and sending. */
@Composable
fun PostComposeBody(
    input: MutableState<TextFieldValue>,
    relaySelection: List<*>,
    search: List<*>,
    postToQuote: PostEntityExtended?,
    replyTo: PostEntityExtended?,
    pubkey: String,
    picture: String?,
    showProfilePicture: Boolean,
    publishedText: String,
    placeholder: String,
    onSearch: (String) -> Unit,
    onClickMention: (String) -> Unit,
    onSend: (String) -> Unit,
    onGoBack: () -> Unit,
    onToggleRelaySelection: (RelayUrl) -> Unit,
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Widgets.BackButton(onGoBack)
            Text(pubkey, Modifier.weight(1f), maxLines = 1)
            IconButton(onClick = { onSend(input.value.text); onGoBack() }) { Icon(Icons.AutoMirrored.Filled.Send, publishedText) }
        }
        // The last word, when it starts with "@", is a mention being typed: the names that hold the rest are suggested.
        val mentionOf = { text: String -> text.substringAfterLast(' ').takeIf { it.startsWith("@") } }
        val mention = mentionOf(input.value.text)
        TextField(
            value = input.value,
            onValueChange = { input.value = it; mentionOf(it.text)?.let { word -> onSearch(word.drop(1)) } },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(placeholder) },
        )
        if (mention != null) search.forEach { suggestion ->
            val profile = suggestion as ProfileRecord
            // A tap puts the person's nostr: reference in place of the typed "@word".
            Text(profile.name.takeUnless { it.isNullOrEmpty() } ?: profile.pubkey, Modifier.clickable {
                val text = input.value.text.dropLast(mention.length) + "nostr:" + Nip19.encode("npub", profile.pubkey)
                input.value = TextFieldValue(text, TextRange(text.length))
                onClickMention(profile.pubkey)
            })
        }
        postToQuote?.let { Text(it.postEntity.content) }
        relaySelection.forEach { item ->
            val relay = item as SelectableRelay
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = relay.selected, onCheckedChange = { onToggleRelaySelection(relay.relay) })
                Text(relay.relay)
            }
        }
    }
}

/** A relay's NIP-11 description: its name, text and the pubkey of whoever runs it. */
class RelayProfile(val name: String, val description: String, val pubkey: Pubkey?)

/** The relay profile screen's state: the relay, whether it is loading, and the pubkeys that read from it. */
class RelayProfileUiState(val relayUrl: RelayUrl, val isRefreshing: Boolean, val readPubkeys: List<Pubkey>)

/** The relay's url. */
@Composable
fun RelayProfileTitle(uiState: RelayProfileUiState) {
    Text(uiState.relayUrl, maxLines = 1, fontWeight = FontWeight.Bold)
}

/** The relay's description, its operator and readers (opening their profiles), refresh and add-to-NIP-65 buttons. */
@Composable
fun RelayProfileBody(
    relayProfile: RelayProfile,
    uiState: RelayProfileUiState,
    triggerRefresh: () -> Unit,
    navigateToReadPubkeysProfile: (Pubkey) -> Unit,
    addRelayToNip65: () -> Unit,
) {
    Column {
        if (uiState.isRefreshing) LinearProgressIndicator()
        Row {
            IconButton(onClick = triggerRefresh) { Icon(Icons.Filled.Refresh, null) }
            IconButton(onClick = addRelayToNip65) { Icon(Icons.Filled.Add, null) }
        }
        Text(relayProfile.name, fontWeight = FontWeight.Bold)
        Text(relayProfile.description)
        (listOfNotNull(relayProfile.pubkey) + uiState.readPubkeys).forEach { pubkey ->
            Text(pubkey, Modifier.clickable { navigateToReadPubkeysProfile(pubkey) }, maxLines = 1)
        }
    }
}

/** The search bar: back, the text (searched as typed) and a search button. */
@Composable
fun SearchTopBar(
    input: MutableState<TextFieldValue>,
    searchUiState: SearchUiState,
    focusRequester: FocusRequester,
    onManualSearch: (String) -> Unit,
    onTypeSearch: (String) -> Unit,
    onGoBack: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Widgets.BackButton(onGoBack)
        TextField(
            value = input.value,
            onValueChange = { input.value = it; onTypeSearch(it.text) },
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            placeholder = { Text(searchUiState.keywords) },
        )
        IconButton(onClick = { onManualSearch(input.value.text) }) { Icon(Icons.Filled.Search, null) }
    }
}

/** Search results: people or notes chosen by chips; unknown people are asked for, notes can be replied to. */
@Composable
fun SearchLazyColumn(
    uiState: SearchUiState,
    postCardLambdas: PostCallbacks,
    onResetUI: () -> Unit,
    onSubscribeUnknownContacts: () -> Unit,
    onTypeSearch: (String) -> Unit,
    onChangeSearchType: (SearchType) -> Unit,
    input: MutableState<TextFieldValue>,
    profileSearchResult: List<PubkeyProfile>,
    postSearchResult: List<PostReplyTarget>,
    showProfilePicture: Boolean,
    onPrepareReply: (SendInfo) -> Unit,
    focusRequester: FocusRequester,
    padding: PaddingValues,
) {
    LaunchedEffect(profileSearchResult) { onSubscribeUnknownContacts() }
    LazyColumn(Modifier.padding(padding)) {
        item {
            Row {
                FilterChip(selected = false, onClick = { onChangeSearchType(SearchType.PEOPLE) }, label = { Text(stringResource(R.string.people)) })
                FilterChip(selected = false, onClick = { onChangeSearchType(SearchType.NOTES) }, label = { Text(stringResource(R.string.notes)) })
                TextButton(onClick = { input.value = TextFieldValue(); onResetUI(); focusRequester.requestFocus() }) { Icon(Icons.Filled.Close, null) }
            }
        }
        items(profileSearchResult) { profile ->
            Text(profile.name.ifEmpty { profile.pubkey }, Modifier.fillMaxWidth().clickable { postCardLambdas.actions.onOpenProfile(profile.pubkey) }.padding(8.dp))
        }
        items(postSearchResult) { post ->
            Column(Modifier.fillMaxWidth().clickable { postCardLambdas.actions.onOpenThread(post.id) }.padding(8.dp)) {
                Text(post.name.ifEmpty { post.pubkey }, fontWeight = FontWeight.Bold)
                Text(post.paragraphs.joinToString("\n"))
                IconButton(onClick = { onPrepareReply(post) }) { Icon(Icons.AutoMirrored.Filled.Send, null) }
            }
        }
    }
}
