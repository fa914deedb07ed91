package app.main

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
    fun opensWithTheActiveAccountAndAMenuItemNavigatesAndCloses() {
        val db = (rule.activity.application as NozzleApplication).container.db
        thread { db.runInTransaction {
            db.openHelper.writableDatabase.execSQL("INSERT INTO account (pubkey, isActive) VALUES ('abc123', 1)")
            db.openHelper.writableDatabase.execSQL("INSERT INTO profile (pubkey, name) VALUES ('abc123', 'Alice')")
        } }.join()
        rule.runOnUiThread { rule.activity.toggleDrawer() }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Alice").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Alice").assertIsDisplayed()
        rule.onNodeWithText("abc123").assertIsDisplayed()

        rule.onNodeWithText("Settings").performClick()
        rule.waitForIdle()
        assertEquals("settings", rule.activity.navController.currentDestination?.route)
        rule.onNodeWithText("Alice").assertIsNotDisplayed()
    }
}
