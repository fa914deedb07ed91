/*
 * Exercises MainActivity's navigation drawer from the database up. Account and profile rows are
 * written straight into the container's Room database, and the drawer is opened. A click on the
 * inactive account's name makes it the repository's active pubkey, and two menu items move the
 * NavController to their routes. Each UI check waits or idles first, because the rows reach the
 * screen asynchronously.
 */
package app.main

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DrawerTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensWithTheActiveAccountSwitchesToAnotherAndAMenuItemNavigatesAndCloses() {
        val container = (rule.activity.application as NozzleApplication).container
        val db = container.db
        // Both inserts run in one transaction on a separate thread, and join() blocks until they
        // are written, so the drawer's first query already sees them.
        thread { db.runInTransaction {
            db.openHelper.writableDatabase.execSQL("INSERT INTO account (pubkey, isActive) VALUES ('abc123', 1), ('def456', 0)")
            db.openHelper.writableDatabase.execSQL("INSERT INTO profile (pubkey, name) VALUES ('abc123', 'Alice'), ('def456', 'Bob')")
        } }.join()
        rule.runOnUiThread { rule.activity.toggleDrawer() }
        // The active account's name is expected in two nodes; waitUntil polls the semantics tree
        // for up to 5,000 ms while the rows reach the drawer.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Alice").fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithText("Alice")[0].assertIsDisplayed()
        rule.onAllNodesWithText("abc123")[0].assertIsDisplayed()

        rule.onNodeWithText("Bob").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Bob").fetchSemanticsNodes().size == 2 }
        assertEquals("def456", container.accountRepository.activePubkey.value)
        rule.onAllNodesWithText("def456")[0].assertIsDisplayed()

        rule.onNodeWithText("Add account").performClick()
        rule.waitForIdle()
        assertEquals("add_account", rule.activity.navController.currentDestination?.route)
        // The menu click closed the drawer, so it is opened again. performScrollTo brings Settings
        // into view inside the drawer's scrollable content before the click.
        rule.runOnUiThread { rule.activity.toggleDrawer() }
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals("settings", rule.activity.navController.currentDestination?.route)
        rule.onAllNodesWithText("Bob")[0].assertIsNotDisplayed()
    }
}
