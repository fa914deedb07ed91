/*
 * Tests RelayEditorViewModel with an in-memory database and a RelayListRepository over its nip65
 * DAO. A Publisher signs with a fixed key and sends to the repository's write relays. load seeds
 * my one relay plus six others, keeps uiState collected in the view model's scope and waits for
 * loading to end. The tests then check the add, remove, toggle and popular-relay rules, and that
 * sync publishes a kind 10002 list. await idles the main looper before each check, so coroutines
 * dispatched to the main thread can run.
 */
package app.relay.editor

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.Publisher
import app.data.Relay
import app.flow.RelayListRepository
import app.flow.RelaySettingsImpl
import app.query.AppDatabase
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import relay.RelayPool
import status.OnlineStatusTracker
import stubs.relay.RelayStub

@RunWith(RobolectricTestRunner::class)
class RelayEditorViewModelTest {
    private val stub = RelayStub().start().also { System.setProperty("nostr.relay", it.relayUrl) }
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = RelayListRepository(RelaySettingsImpl(), db.nip65Dao())
    private val pool = RelayPool()
    private val key = "0000000000000000000000000000000000000000000000000000000000000003"
    private val vm = RelayEditorViewModel(repository, OnlineStatusTracker(pool), Publisher(pool, { key }, repository::getWriteRelays))
    /**
     * uiState's value is read through a cast to RelayEditorState.
     */
    private val state get() = vm.uiState.value as RelayEditorState
    private val urls get() = state.myRelays.map { (it as Relay).url }

    @After fun stop() {
        System.clearProperty("nostr.relay")
        db.close()
        stub.stop()
    }

    /**
     * Idles the main looper, then tests the condition, repeating every 20 ms. After 5 s it fails
     * with the current state in the message.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out in $state" }
            Thread.sleep(20)
        }
    }

    /** My relay wss://a.example and six popular ones, loaded the way the screen does (collecting uiState). */
    private fun load() {
        db.runInTransaction {
            db.openHelper.writableDatabase.execSQL("INSERT INTO account (pubkey, isActive) VALUES ('me', 1)")
            for (i in 0..6) db.openHelper.writableDatabase.execSQL("INSERT INTO nip65 (pubkey, url, isRead, isWrite, createdAt) VALUES (?, ?, 1, 1, 1)", arrayOf(if (i == 0) "me" else "p$i", if (i == 0) "wss://a.example" else "wss://p$i.example"))
        }
        // Only me is an account, so getRelays sees the single relay once the insert is visible.
        await { repository.getRelays().size == 1 }
        // A collector is started before loadAction, matching how the screen collects uiState.
        vm.viewModelScope.launch { vm.uiState.collect {} }
        vm.loadAction()
        await { !state.isLoading && state.popularRelays.size == 7 }
        assertEquals(listOf("wss://a.example"), urls)
    }

    @Test
    fun addRemoveToggleAndPopularRules() {
        load()
        // Removing the only remaining relay is refused; the list stays unchanged.
        vm.removeRelayAction.invoke(0)
        assertEquals(listOf("wss://a.example"), urls)

        // Rejected inputs are text that is not a url, the relay already listed and an https url.
        // Each one sets isError.
        for (bad in listOf("not a relay", "wss://a.example", "https://b.example")) {
            assertEquals(false, vm.addRelayAction.invoke(bad))
            await { state.isError }
        }
        assertEquals(true, vm.addRelayAction.invoke("  b.example/ "))
        await { urls == listOf("wss://a.example", "wss://b.example") }
        assertFalse(state.isError)

        vm.toggleReadAction.invoke(1)
        await { !(state.myRelays[1] as Relay).read }
        vm.toggleWriteAction.invoke(1)
        // After both toggles b is neither read nor write but stays in the list.
        await { state.myRelays[1] == Relay("wss://b.example", read = false, write = false) }
        vm.removeRelayAction.invoke(1)
        await { urls == listOf("wss://a.example") }

        val popular = state.popularRelays
        // Adding a popular relay that is already listed changes nothing. The loop then adds the
        // other six one at a time, waiting for each.
        vm.addPopularRelayAction.invoke(popular.indexOf("wss://a.example"))
        for (url in popular.filter { it != "wss://a.example" }) vm.addPopularRelayAction.invoke(popular.indexOf(url)).also { await { url in urls } }
        assertEquals(7, urls.size)
        // With all seven relays listed, addIsEnabled is false.
        assertFalse(state.addIsEnabled)
    }

    @Test
    fun savePublishesTheRelayList() {
        load()
        vm.addRelayAction.invoke("b.example")
        // Index 1 is b.example; clearing write leaves it read-only, which the published tags mark
        // with read.
        vm.toggleWriteAction.invoke(1)
        await { urls.size == 2 }
        vm.syncAction.invoke()
        await { !state.isLoading && stub.events.isNotEmpty() }
        val list = stub.events.single { it["kind"].asInt == 10002 }
        assertEquals("[[\"r\",\"wss://a.example\"],[\"r\",\"wss://b.example\",\"read\"]]", list["tags"].toString())
        // 128 hex characters encode a 64-byte signature.
        assertTrue(list["sig"].asString.length == 128)
    }
}
