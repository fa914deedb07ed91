/*
 * Drives the search route end to end. The test seeds a RelayStub with a note and two profiles,
 * writes one post straight into the app database, mounts the route in a NavHost, then types
 * queries and waits for each expected text. The stub's addresses reach the app through system
 * properties. These are set while the test instance is built, before the rule launches
 * MainActivity, and cleared in stop().
 */
package app.ui

import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.entity.PostEntity
import app.main.MainActivity
import app.main.NozzleApplication
import callbacks.PostCallbacks
import callbacks.ScreenCallbacks
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import relay.Event
import screens.RouteHost
import stubs.relay.RelayStub

@RunWith(AndroidJUnit4::class)
class SearchRouteTest {
    private val stub = RelayStub().start().also {
        System.setProperty("nostr.relay", it.relayUrl)
        System.setProperty("nostr.nip05", it.nip05Url)
    }
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val alice = "0000000000000000000000000000000000000000000000000000000000000003"
    private val bob = "0000000000000000000000000000000000000000000000000000000000000005"

    @After fun stop() {
        System.clearProperty("nostr.relay")
        System.clearProperty("nostr.nip05")
        stub.stop()
    }

    private fun publish(key: String, kind: Int, content: String) = Event.create(key, kind, emptyList(), content, 100).also { stub.store(it.toJson()) }

    /**
     * Relay replies arrive asynchronously, so each check polls the semantics tree for up to 10
     * seconds until some node shows the text.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun findsPeopleAndNotesOnTheRelaysAndLocallyAndANip05Name() {
        publish(alice, 1, "Walking the dog today")
        // The stub matches search against event content case-insensitively, so this profile's
        // content, which holds doggo, matches the query dog just as the note above does.
        publish(bob, 0, """{"name":"doggo"}""")
        stub.names["alice"] = publish(alice, 0, """{"name":"alice"}""").pubkey
        val container = (rule.activity.application as NozzleApplication).container
        // This post is never sent to the relay, so its text can only come from the local part of
        // the search.
        runBlocking { container.db.postDao().insertPosts(listOf(PostEntity("local", "p1", null, null, "my dog at home", 1))) }
        rule.runOnUiThread { rule.activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "search") {
                composable("search", content = ItemsRenderer(RouteHost(rule.activity, container, nav), true, PostCallbacks(nav), ScreenCallbacks(nav), 2) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            }
        } }
        rule.onNode(hasSetTextAction()).performTextInput("dog")
        waitFor("doggo")
        waitFor("Walking the dog today")
        waitFor("my dog at home")

        rule.onNode(hasSetTextAction()).performTextReplacement("alice@example.org")
        waitFor("alice")
    }
}
