/*
 * Checks MainActivity's navigation setup. The start destination is feed, and its composer button
 * leads to post. Every route pattern the app uses must exist in the NavController's graph. A
 * nostr: VIEW intent must resolve to MainActivity through the package manager and, when handed to
 * the NavController, land on the profile route with the key as argument.
 */
package app.main

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheFeedRouteWhoseButtonOpensTheComposer() {
        // currentDestination.route is the registered pattern, so routes with arguments would read
        // with their {placeholders}.
        assertEquals("feed", rule.activity.navController.currentDestination?.route)
        rule.onNodeWithText("Friends").assertExists()
        rule.onNodeWithContentDescription("Post your thoughts").performClick()
        rule.waitForIdle()
        assertEquals("post", rule.activity.navController.currentDestination?.route)
    }

    @Test
    fun registersEveryRouteAndTheRouterDeepLink() {
        val nav = rule.activity.navController
        // findNode matches route patterns, so each placeholder must be written exactly as in the
        // graph.
        val routes = "feed profile/{profileId} follower_list/{pubkey} followed_by_list/{pubkey} inbox likes search relay_editor relay_profile keys " +
            "settings edit_profile thread/{postId} reply post quote/{postId} hashtag/{hashtag} add_account router"
        // Comparing against an empty list makes a failure print exactly which routes are missing.
        assertEquals(emptyList<String>(), routes.split(" ").filter { nav.graph.findNode(it) == null })
        val me = "79be667ef9dcbbac55a06295ce870b07029bfcdb2dce28d959f2815b16f81798"
        // A nostr: link from another app resolves to this activity, whose navigation opens it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("nostr:" + relay.Nip19.encode("npub", me))).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity consults the manifest's intent filters, so this proves the nostr scheme
        // with the BROWSABLE category is declared for MainActivity.
        assertEquals(MainActivity::class.java.name, rule.activity.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        rule.runOnUiThread { nav.handleDeepLink(link) }
        rule.waitUntil(5_000) { nav.currentDestination?.route == "profile/{profileId}" }
        // The npub carried the hex key; the argument holds that key in hex again.
        assertEquals(me, nav.currentBackStackEntry?.arguments?.getString("profileId"))
    }
}
