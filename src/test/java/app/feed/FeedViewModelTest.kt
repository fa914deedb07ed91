/*
 * Robolectric test of the feed view model over an in-memory database and a fake relay repository
 * that points every lookup at a local stub relay. It stores three posts on the stub, toggles the
 * feed filters through the view model's actions, and waits each time for the shown texts to match.
 * A second view model built on the same preferences must then come up with the same settings.
 */
package app.feed

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.Relay
import model.PostItem
import app.query.AppDatabase
import app.repository.RelayRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import relay.Event
import relay.RelayPool
import remote.RemoteProfileSource
import app.repository.AccountRepository
import settings.SharedFeedSettingsPreferences
import store.FeedStore
import stubs.relay.RelayStub

@RunWith(RobolectricTestRunner::class)
class FeedViewModelTest {
    private val stub = RelayStub().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.postDao()
    /**
     * Every read or write relay lookup, for any pubkey, resolves to the stub alone.
     */
    private val relays = object : RelayRepository {
        override fun getRelays() = listOf(Relay(stub.relayUrl, true, true))
        override fun getReadRelays(sort: Boolean) = listOf(stub.relayUrl)
        override suspend fun fetchReadRelays(pubkey: String) = getReadRelays(false)
        override suspend fun fetchReadRelaysByPubkeys(pubkeys: Collection<String>) = pubkeys.associateWith { getReadRelays(false) }
        override fun getWriteRelays() = getReadRelays(false)
        override suspend fun fetchWriteRelaysByPubkeys(pubkeys: Collection<String>) = fetchReadRelaysByPubkeys(pubkeys)
        override suspend fun fetchWriteRelays(pubkey: String) = getReadRelays(false)
        override suspend fun getPopularRelays(limit: Int) = TODO()
    }
    /**
     * Three 64-digit hex keys, formatted from the numbers 1, 2 and 3.
     */
    private val keys = (1..3).map { "%064x".format(it) }
    /**
     * The creation times 100, 90 and 80 fix the newest-first order that the expectations below
     * rely on.
     */
    private val friend = Event.create(keys[1], 1, emptyList(), "friend post", 100)
    /**
     * The "e" tag with a "reply" marker is what makes this post count as a reply when the filters
     * are toggled.
     */
    private val friendReply = Event.create(keys[1], 1, listOf(listOf("e", "x".repeat(64), "", "reply")), "friend reply", 90)
    private val stranger = Event.create(keys[2], 1, emptyList(), "stranger post", 80)

    // The view model's scope runs on the main looper, which this test thread holds.
    private suspend fun tick() { shadowOf(Looper.getMainLooper()).idle(); delay(20) }

    @After fun close() { stub.stop(); db.close() }

    /**
     * Each call builds a fresh store and view model. Both use the same "feed" preferences, so a
     * later instance reads the settings an earlier one saved.
     */
    private fun viewModel(): FeedViewModel {
        val store = FeedStore(dao, relays, RelayPool(), kotlinx.coroutines.GlobalScope)
        return FeedViewModel(AccountRepository(db, context.getSharedPreferences("keys", 0), kotlinx.coroutines.GlobalScope), store, RemoteProfileSource(dao),
            SharedFeedSettingsPreferences(context.getSharedPreferences("feed", 0)))
    }

    /**
     * Waits until refreshing is over and the plain texts of the shown items equal expected, in
     * order. The loop gives up after 10 seconds.
     */
    private suspend fun shown(vm: FeedViewModel, expected: List<String>) = withTimeout(10_000) {
        while (vm.uiState.value.isRefreshing || ((vm.items.value as kotlinx.coroutines.flow.StateFlow<*>).value as List<*>).map { (it as PostItem).plainText } != expected) tick()
    }

    @Test
    fun showsTheChosenPeoplesPostsAndKeepsTheChoice() = runBlocking {
        listOf(friend, friendReply, stranger).forEach { stub.store(it.toJson()) }
        val me = Event.create(keys[0], 1, emptyList(), "", 1).pubkey
        db.runInTransaction {
            db.openHelper.writableDatabase.execSQL("INSERT INTO account VALUES (?, 1)", arrayOf(me))
            // The columns are filled by position. The NULL goes into the third column and 1 into
            // the creation time.
            db.openHelper.writableDatabase.execSQL("INSERT INTO contact VALUES (?, ?, NULL, 1)", arrayOf(me, friend.pubkey))
        }
        val vm = viewModel()
        vm.onSelectFeed.invoke()
        vm.onSelectFeed.invoke() // a second load at once replaces the first, which would show the posts twice
        // Right after selecting, the load is still running.
        assertEquals(true, vm.uiState.value.isRefreshing)
        // The contacts feed shows only the friend's two posts, newest first.
        shown(vm, listOf("friend post", "friend reply"))

        vm.actions.onTogglePosts.invoke()
        // With posts switched off, only the reply is left.
        shown(vm, listOf("friend reply"))
        vm.actions.onSelectGlobal.invoke()
        // Switching to the global feed keeps the posts filter. The stranger has only a plain post,
        // so the reply is still the only item.
        shown(vm, listOf("friend reply"))
        vm.actions.onTogglePosts.invoke()
        shown(vm, listOf("friend post", "friend reply", "stranger post"))
        vm.actions.onToggleReplies.invoke()
        // With replies switched off and posts back on, the reply is gone.
        shown(vm, listOf("friend post", "stranger post"))

        val restarted = viewModel()
        assertEquals(vm.uiState.value, restarted.uiState.value)
        // The replies setting was saved to the preferences and read back by the new instance.
        assertFalse(restarted.uiState.value.isReplies)
    }
}
