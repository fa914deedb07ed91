/*
 * Drives the relay editor screen inside MainActivity with a relay stub behind the nostr.relay
 * property. The database gets an active account me with one relay before any content is set. A
 * NavHost then hosts the editor route built by ParamContentLambda, next to a relay_profile route
 * that prints the url reported through PostCallbacks. The test adds a typed host, expects an error
 * node after adding a duplicate, and opens the profile screen by tapping a relay.
 */
package app.relay.editor

import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.main.MainActivity
import app.main.NozzleApplication
import app.ui3.ParamContentLambda
import callbacks.PostCallbacks
import callbacks.ScreenCallbacks
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import screens.RouteHost
import stubs.relay.RelayStub
import kotlin.concurrent.thread

@RunWith(AndroidJUnit4::class)
class RelayEditorRouteTest {
    private val stub = RelayStub().start().also { System.setProperty("nostr.relay", it.relayUrl) }
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After fun stop() {
        System.clearProperty("nostr.relay")
        stub.stop()
    }

    /**
     * Polls the compose tree for up to 10 s until any node shows the text.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun addsATypedUrlRefusesADuplicateAndOpensARelaysProfile() {
        val container = (rule.activity.application as NozzleApplication).container
        // The writes run on a separate thread that is joined, so they finish before the screen is
        // composed.
        thread { container.db.runInTransaction {
            container.db.openHelper.writableDatabase.execSQL("INSERT INTO account (pubkey, isActive) VALUES ('me', 1)")
            container.db.openHelper.writableDatabase.execSQL("INSERT INTO nip65 (pubkey, url, isRead, isWrite, createdAt) VALUES ('me', 'wss://a.example', 1, 1, 1)")
        } }.join()
        rule.runOnUiThread { rule.activity.setContent {
            val nav = rememberNavController()
            val opened = remember { mutableStateOf("") }
            // Records the url PostCallbacks passes on, which the relay_profile route then
            // displays.
            val post = PostCallbacks(nav) { opened.value = it }
            NavHost(nav, "relay_editor") {
                // The cast gives ParamContentLambda the content type that composable expects.
                composable("relay_editor", content = ParamContentLambda(RouteHost(rule.activity, container, nav), post, ScreenCallbacks(nav), 2) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                composable("relay_profile") { Text("profile of ${opened.value}") }
            }
        } }
        waitFor("wss://a.example")
        rule.onNode(hasSetTextAction()).performTextInput("b.example")
        rule.onNodeWithText("Add").performClick()
        waitFor("wss://b.example")

        // Replacement instead of input clears the earlier text, so the field holds exactly the
        // duplicate url.
        rule.onNode(hasSetTextAction()).performTextReplacement("wss://a.example")
        rule.onNodeWithText("Add").performClick()
        // The duplicate is signalled by a node carrying the Error semantics property, not by a
        // text.
        rule.waitUntil(10_000) { rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().isNotEmpty() }

        // The first node with this text is clicked; tapping a relay is expected to navigate to
        // relay_profile with its url.
        rule.onAllNodesWithText("wss://b.example")[0].performClick()
        waitFor("profile of wss://b.example")
    }
}
