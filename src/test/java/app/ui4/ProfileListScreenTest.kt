/*
 * Runs ProfileListScreen under Robolectric against a RelayStub and the application's container. It
 * loads 101 contact rows stored under one owner key through ProfileListViewModel. It then checks
 * that bob's name is fetched from the relay, that clicking his row reports his pubkey, and that
 * scrolling down brings in the whole list. The view model's state and items flows are collected
 * inside the composable and handed to the screen.
 */
package app.ui4

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import app.di.ServiceContainer
import app.profile.list.ProfileListViewModel
import app.profile.list.ProfileListViewModelState
import kotlinx.coroutines.flow.StateFlow
import model.Profile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import relay.Event
import stubs.relay.RelayStub
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ProfileListScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val stub = RelayStub().start().also { System.setProperty("nostr.relay", it.relayUrl) }
    private val app = ApplicationProvider.getApplicationContext<app.main.NozzleApplication>().container // the one container of the app

    /**
     * The container belongs to the application object, so its database is closed here along with
     * the stub.
     */
    @After fun stop() {
        System.clearProperty("nostr.relay")
        stub.stop()
        app.db.close()
    }

    /** Lets the relay replies and the database's delayed notices reach the main looper. */
    private fun pass() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    @Test
    fun rowsFetchMissingNamesPageFromTheHundredthEntryAndOpenProfiles() {
        val owner = "%064x".format(1)
        val bob = Event.create("%064x".format(2), 0, emptyList(), """{"name":"bob"}""")
        stub.store(bob.toJson())
        // Each key is ff followed by the number in 62 hex digits; the hundredth is ff, sixty
        // zeros, then 64, since 100 is 0x64.
        val others = (1..100).map { "ff%062x".format(it) }
        // One transaction on a background thread, joined before going on, inserts bob's key first
        // and then the hundred others, 101 rows in all.
        thread { app.db.runInTransaction { (listOf(bob.pubkey) + others).forEach { app.db.openHelper.writableDatabase.execSQL("INSERT INTO contact VALUES (?, ?, NULL, 1)", arrayOf(owner, it)) } } }.join()
        val viewModel = ProfileListViewModel(app.db.postDao(), app.contactRepository, app.db.contactDao())
        viewModel.onFollowerList.invoke(owner)
        var opened: String? = null
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // items holds a StateFlow that itself holds the list, so it is collected twice here
            // and read through two casts in the wait further down.
            val profiles = (viewModel.items.collectAsState().value as StateFlow<List<Profile>>).collectAsState().value
            ProfileListScreen(
                viewModel.uiState.collectAsState().value as ProfileListViewModelState, profiles, false, {}, {},
                onLoadMore = { viewModel.onReset() }, onSubscribeToUnknowns = { viewModel.onLoadMore(it) },
                onNavigateToProfile = { opened = it }, onGoBack = {},
            )
        }

        // Each poll idles the main looper for 100 ms; the name bob exists only in the stub's kind
        // 0 event, so it has to be fetched from the relay.
        rule.waitUntil(10_000) { pass(); rule.onAllNodesWithText("bob").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("bob").performClick()
        assertEquals(bob.pubkey, opened)
        rule.onNode(hasScrollAction()).performScrollToIndex(97)
        rule.waitUntil(10_000) { pass(); ((viewModel.items.value as StateFlow<*>).value as List<*>).size == 101 }
        rule.onNode(hasScrollAction()).performScrollToIndex(100)
        rule.onNodeWithText(others.last()).assertIsDisplayed()
    }
}
