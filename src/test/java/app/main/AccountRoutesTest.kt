/*
 * Robolectric Compose tests that drive the app's account-related routes inside MainActivity.
 * Before any test, a shared relay stub is started and its relay and NIP-05 URLs are published as
 * system properties. show swaps the activity's content for a NavHost that contains one route and a
 * profile route. login seeds an active account and its key through the container. Each test then
 * works the screen through semantics nodes and checks the events the stub received or the state
 * the view models or container now hold.
 */
package app.main

import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.PostReplyTarget
import callbacks.ScreenCallbacks
import kotlin.concurrent.thread
import nostr.keys.KeyUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import relay.Event
import relay.Nip19
import screens.RouteHost
import stubs.relay.RelayStub

@RunWith(AndroidJUnit4::class)
class AccountRoutesTest {
    /**
     * The stub and its properties are shared by all tests and are set before any activity is
     * launched.
     */
    companion object {
        lateinit var stub: RelayStub
        @BeforeClass @JvmStatic fun relay() {
            stub = RelayStub().start()
            System.setProperty("nostr.relay", stub.relayUrl)
            System.setProperty("nostr.nip05", stub.nip05Url)
        }
        @AfterClass @JvmStatic fun stop() {
            System.clearProperty("nostr.relay")
            System.clearProperty("nostr.nip05")
            stub.stop()
        }
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, because each test gets its own activity and so reads the container afresh.
     */
    private val container get() = (rule.activity.application as NozzleApplication).container
    private val key = "000000000000000000000000000000000000000000000000000000000000000b"
    private val me = KeyUtils.derivePubkey(key)
    private lateinit var nav: NavHostController
    private lateinit var host: RouteHost

    private fun login() {
        val container = container
        // The account row is written on a separate thread, and join waits for it before the key is
        // stored.
        thread { container.db.runInTransaction { container.db.openHelper.writableDatabase.execSQL("INSERT INTO account (pubkey, isActive) VALUES ('$me', 1)") } }.join()
        container.context.getSharedPreferences("keys", 0).edit().putString(me, key).commit()
        // The active pubkey is updated asynchronously.
        rule.waitUntil(5_000) { container.accountRepository.activePubkey.value == me }
    }

    /**
     * Reads the stub's event list under its lock and keeps this account's events of the given
     * kind.
     */
    private fun sent(kind: Int) = synchronized(stub.events) { stub.events.filter { it["pubkey"].asString == me && it["kind"].asInt == kind }.map(Event::fromJson) }

    /** Shows [route] (the router's deep link "nostr:{link}" leads to it) and a profile route naming its pubkey. */
    private fun show(route: String, prepare: (RouteHost) -> Unit = {}, content: @Composable (RouteHost, ScreenCallbacks, NavBackStackEntry) -> Unit) = rule.runOnUiThread {
        (rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).setContent {
            nav = rememberNavController()
            // remember runs prepare only once, when the host is first created, so a test's setup
            // runs before the screen first reads it.
            host = remember { RouteHost(rule.activity, container, nav).also(prepare) }
            val callbacks = remember { ScreenCallbacks(nav) }
            NavHost(nav, route) {
                // The test's route is also the start destination, and the deep-link pattern is
                // attached to it.
                composable(route, deepLinks = listOf(navDeepLink { uriPattern = "nostr:{link}" })) { content(host, callbacks, it) }
                // The target for profile links. It only prints the profile id it received.
                composable("profile/{profileId}") { Text("profile " + it.arguments?.getString("profileId")) }
            }
        }
        rule.waitForIdle()
    }

    @Test
    fun aReplyTypedAndSentReachesTheRelaySignedWithTheTagsOfItsPost() {
        login()
        // The reply target's first two values are the ids the "e" and "p" tags are expected to
        // carry.
        val parent = PostReplyTarget("ab".repeat(32), "cd".repeat(32), "bob", null, null, false, 0, listOf("hi"), emptyList(), 0)
        // The parent is placed in the host's config before the route reads it.
        show("reply", { it.config.current.value = parent }) { host, callbacks, entry -> PostRoute(host, false, callbacks, 0, entry) }
        // Waits until a relay URL is shown, which means the relay list has loaded.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText(stub.relayUrl, substring = true) or hasText("wss://", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput("welcome")
        rule.onNodeWithContentDescription("Post published").performClick()
        rule.waitUntil(5_000) { sent(1).any { it.content == "welcome" } }
        val note = sent(1).single { it.content == "welcome" }
        assertTrue(note.isValid())
        // A reply to a top-level post gets a root "e" tag and the author's "p" tag, and nothing
        // more.
        assertEquals(listOf(listOf("e", parent.id, "", "root"), listOf("p", parent.pubkey)), note.tags)
    }

    @Test
    fun aTappedMentionSuggestionPutsThePersonsReferenceInTheTextAndTheirPTagInTheNote() {
        login()
        val carol = Event.create("000000000000000000000000000000000000000000000000000000000000000d", 0, emptyList(), """{"name":"Carol"}""")
        // The profile is saved locally, so the mention search can find it without the relay.
        kotlinx.coroutines.runBlocking { container.contactRepository.save(carol) }
        show("post") { host, callbacks, entry -> PostRoute(host, false, callbacks, 1, entry) }
        rule.onNode(hasSetTextAction()).performTextInput("Hello @Car")
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Carol").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Carol").performClick()
        rule.onNodeWithContentDescription("Post published").performClick()
        // Tapping the suggestion replaces "@Car" with a nostr: reference. Only its "n" prefix is
        // checked here.
        rule.waitUntil(5_000) { sent(1).any { it.content.startsWith("Hello nostr:n") } }
        assertTrue(listOf("p", carol.pubkey) in sent(1).single { it.content.startsWith("Hello nostr:n") }.tags)
    }

    @Test
    fun theQuoteRouteShowsTheNoteOfItsArgument() {
        val quoted = Event.create("000000000000000000000000000000000000000000000000000000000000000c", 1, emptyList(), "quoted words")
        stub.store(quoted.toJson())
        // The route pattern is the start destination, and the test then navigates to a concrete
        // quote id.
        show("quote/{postId}") { host, callbacks, entry -> PostRoute(host, false, callbacks, 2, entry) }
        rule.runOnUiThread { nav.navigate("quote/${quoted.id}") }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("quoted words").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theKeysShowTheNpubMaskThePrivateKeyUntilTheEyeIsTappedAndCopyIt() {
        login()
        show("keys") { host, callbacks, _ -> KeysRoute(host, callbacks) }
        val nsec = Nip19.encode("nsec", key)
        rule.onNodeWithText(Nip19.encode("npub", me)).assertExists()
        // The private key is hidden at first.
        rule.onAllNodesWithText(nsec).assertCountEquals(0)
        // Taps the last clickable node other than the copy button, which reveals the private key.
        rule.onAllNodes(hasClickAction() and !hasText("Copy private key")).onLast().performClick()
        rule.onNodeWithText(nsec).assertExists()
        rule.onNodeWithText("Copy private key").performClick()
        val clipboard = rule.activity.getSystemService(android.content.ClipboardManager::class.java)
        // The copy button puts the whole nsec on the system clipboard.
        assertEquals(nsec, clipboard!!.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun addAccountRefusesAnInvalidKeyAndLogsInWithAValidOne() {
        show("add_account") { host, callbacks, _ -> AddAccountRoute(host, callbacks) }
        rule.onNode(hasSetTextAction()).performTextInput("nsec1nope")
        rule.onNodeWithText("Add").performClick()
        assertTrue(host.addAccountViewModel.uiState.value.isInvalid)
        // After the invalid key no account is active, so the active pubkey is still empty.
        assertEquals("", container.accountRepository.activePubkey.value)

        rule.onNode(hasSetTextAction()).performTextReplacement(Nip19.encode("nsec", key))
        rule.onNodeWithText("Add").performClick()
        rule.waitUntil(5_000) { container.accountRepository.activePubkey.value == me }
        assertEquals(key, container.accountRepository.privkey())
    }

    @Test
    fun theSettingsShowMyRelays() {
        show("settings") { host, callbacks, _ -> SettingsRoute(host, callbacks) }
        // With no account logged in, the settings list the default relays.
        rule.onNodeWithText(app.config.DefaultRelays.first()).assertExists()
    }

    @Test
    fun anEditedProfileIsPublishedAndAnUnknownNip05Told() {
        login()
        show("edit_profile") { host, callbacks, _ -> EditProfileRoute(host, callbacks) }
        // The first text field is filled with the name and the fourth with the NIP-05 address.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("carol")
        rule.onAllNodes(hasSetTextAction())[3].performTextInput("carol@example.org")
        rule.onNodeWithContentDescription("Edit profile").performClick()
        rule.waitUntil(5_000) { sent(0).isNotEmpty() }
        // The main looper is idled on each check, so the toast posted from the main thread can
        // appear.
        rule.waitUntil(5_000) { ShadowLooper.idleMainLooper(); ShadowToast.getTextOfLatestToast() != null }
        assertTrue(sent(0).single().content.contains("\"name\":\"carol\""))
        // The profile is still published, but the test expects the NIP-05 check of that address to
        // fail and be reported in a toast.
        assertEquals("Failed to resolve NIP-05", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theRelayProfileShowsItsInformationAndAddsItToMyRelays() {
        login()
        // The stub's info document gets a name, which the relay profile screen must show.
        stub.info.addProperty("name", "stand-in relay")
        show("relay_profile", { it.relayProfileViewModel.open(stub.relayUrl) }) { host, callbacks, _ -> RelayProfileRoute(host, callbacks) }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("stand-in relay").fetchSemanticsNodes().isNotEmpty() }
        // The third clickable node adds the relay, which publishes a kind 10002 relay list
        // containing it.
        rule.onAllNodes(hasClickAction())[2].performClick()
        rule.waitUntil(5_000) { sent(10002).isNotEmpty() }
        assertTrue(listOf("r", stub.relayUrl) in sent(10002).single().tags)
    }
}
