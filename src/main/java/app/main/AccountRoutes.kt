/*
 * Composables for the account, composer and deep-link routes. Each one takes its view model or
 * repository from the RouteHost and collects its state flows into Compose state. It hands the
 * screen callbacks that either launch work on the container scope or navigate through
 * ScreenCallbacks. Loading that must happen once per input runs in LaunchedEffect or produceState,
 * keyed on those inputs.
 */
package app.main

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.entity.PostEntity
import app.feed2.PostViewModel
import app.ui4.AccountScreensKt
import app.ui4.ComposePostScreen
import app.ui4.InfoSectionView
import app.ui4.PrivateKeySection
import app.ui4.PublicKeySection
import app.ui4.RelayProfileScreen
import app.ui4.ScreenScaffold
import app.ui4.addAccountScreen
import callbacks.ScreenCallbacks
import com.lanberel.nozzle.R
import data.ProfileEntity
import app.ui4.InfoSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import metadata.ProfileMetadata
import relay.Nip19
import screens.RouteHost

/** The post (1), reply (0: to the post in host.config.current) and quote (2: of the postId argument) routes. */
@Composable
fun PostRoute(host: RouteHost, showProfilePicture: Boolean, nav: ScreenCallbacks, mode: Int, entry: NavBackStackEntry) {
    val viewModel = host.postViewModel
    val container = host.container
    // Only mode 0 reads the current post, and only mode 2 reads the postId argument, so mode 1
    // starts an empty composition with neither.
    val replyTo = if (mode == 0) host.config.current.value else null
    val postId = if (mode == 2) entry.arguments?.getString("postId") else null
    // Because the effect is keyed on mode, parent and quote id, the load reruns when any of them
    // changes, and it resets the relay selection each time.
    LaunchedEffect(mode, replyTo, postId) {
        // A parent missing from the database is rebuilt from the shown post, with its paragraphs
        // joined by newlines, no reply id and time 0, so the reply gets a single root e tag.
        val parent = replyTo?.let { container.db.postDao().getPost(it.id) ?: PostEntity(it.id, it.pubkey, null, null, it.paragraphs.joinToString("\n"), 0) }
        PostViewModel.load(viewModel, parent, postId)
    }
    val state by viewModel.uiState.collectAsState()
    val pubkey by container.accountRepository.activePubkey.collectAsState()
    // Publishing launches on the container scope rather than a composition scope, and runCatching
    // keeps any exception from publish inside that job.
    ComposePostScreen(
        state, pubkey, null, showProfilePicture,
        { viewModel.onToggleRelaySelection.invoke(it) }, { viewModel.onSearch.invoke(it) }, { viewModel.onClickMention.invoke(it) },
        { text -> container.scope.launch { runCatching { PostViewModel.publish(viewModel, text) } } },
        { nav.goBack() },
    )
}

/** The relay chosen by host.relayProfileViewModel.open: its information, readers, and adding it to my relays. */
@Composable
fun RelayProfileRoute(host: RouteHost, nav: ScreenCallbacks) {
    val viewModel = host.relayProfileViewModel
    val profile by viewModel.relayProfile.collectAsState()
    val state by viewModel.uiState.collectAsState()
    // The screen's string argument becomes the route profile/<value>.
    RelayProfileScreen(profile, state, viewModel::refresh, viewModel::addToNip65, { nav.navigate("profile/$it") }, { nav.goBack() })
}

/** The active account's npub and its private key (nsec), masked until shown. */
@Composable
fun KeysRoute(host: RouteHost, nav: ScreenCallbacks) {
    val accounts = host.container.accountRepository
    val pubkey by accounts.activePubkey.collectAsState()
    ScreenScaffold(stringResource(R.string.keys), { nav.goBack() }, { Text(stringResource(R.string.keys)) }) {
        Column {
            // An empty active pubkey shows an empty key rather than an encoding of nothing.
            PublicKeySection(if (pubkey.isEmpty()) "" else Nip19.encode("npub", pubkey))
            // The private key is read on each recomposition, and with no account it shows empty.
            PrivateKeySection(accounts.privkey()?.let { Nip19.encode("nsec", it) }.orEmpty())
        }
    }
}

/** The settings: my relays. */
@Composable
fun SettingsRoute(host: RouteHost, nav: ScreenCallbacks) {
    val relays = host.settingsViewModel.relays()
    ScreenScaffold(stringResource(R.string.settings), { nav.goBack() }, { Text(stringResource(R.string.settings)) }) {
        Column {
            // Each relay becomes its url with its flags: a read-only relay gives (url, "read"), a
            // read-write one gives (url, "read, write"), and one with neither gives an empty
            // string.
            InfoSectionView(InfoSection(stringResource(R.string.relays), relays.map { it.url to listOfNotNull("read".takeIf { _ -> it.read }, "write".takeIf { _ -> it.write }).joinToString() }))
        }
    }
}

/** The active account's profile: saving publishes it (kind 0); a NIP-05 name that does not name the account is told. */
@Composable
fun EditProfileRoute(host: RouteHost, nav: ScreenCallbacks) {
    val container = host.container
    val context = LocalContext.current
    val pubkey by container.accountRepository.activePubkey.collectAsState()
    // The stored profile loads once per active pubkey and stays null until the query returns, so
    // the form first gets all-null metadata.
    val profile by produceState<ProfileEntity?>(null, pubkey) { value = container.db.postDao().getProfiles(listOf(pubkey)).firstOrNull() }
    val metadata = ProfileMetadata(profile?.name, profile?.about, profile?.picture, profile?.nip05, profile?.lud16)
    AccountScreensKt.EditProfileScreen(metadata, { edited ->
        container.scope.launch {
            // The NIP-05 lookup runs only after publishing, so a mismatch is reported after the
            // profile has already been sent.
            container.contactRepository.publishMetadata(edited)
            val nip05 = edited.nip05.orEmpty()
            if (nip05.isNotBlank() && container.contactRepository.lookupNip05(nip05) != pubkey) {
                // The toast is switched to the main thread, because the launched job may run on
                // another one.
                withContext(Dispatchers.Main) { Toast.makeText(context, R.string.failed_to_resolve_nip05, Toast.LENGTH_SHORT).show() }
            }
        }
    }, { nav.goBack() })
}

/** Logs in with a private key (a refused one is marked) or a new key; either goes back. */
@Composable
fun AddAccountRoute(host: RouteHost, nav: ScreenCallbacks) {
    val viewModel = host.addAccountViewModel
    val state by viewModel.uiState.collectAsState()
    // Generating a new key always goes back, while a login goes back only when loginAction returns
    // true and otherwise stays on the screen.
    addAccountScreen(state, { viewModel.generateNew(); nav.goBack() }, { if (viewModel.loginAction(it)) nav.goBack() }, { nav.goBack() }, currentComposer, 0)
}

/** The router deep link: opens the thread of a nostr: note/nevent or the profile of an npub/nprofile, in its place. */
@Composable
fun RouterRoute(nav: ScreenCallbacks, entry: NavBackStackEntry) {
    LaunchedEffect(entry) {
        @Suppress("DEPRECATION")
        val link = entry.arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data?.toString().orEmpty()
        val entity = Nip19.decode(link.substringAfter("nostr:").removePrefix("//"))
        val route = when (entity?.type) {
            "npub", "nprofile" -> "profile/${entity.hex}"
            "note", "nevent" -> "thread/${entity.hex}"
            else -> null
        }
        // Going back first means the target replaces the router entry instead of stacking on it,
        // and an undecodable link only goes back.
        nav.goBack()
        route?.let(nav.navigate)
    }
}
