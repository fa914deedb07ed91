/*
 * Runs ProfileListViewModel on the app container with a relay stub, writing 101 follows of one
 * owner straight into the contact table. It checks three things: the first page holds 100 rows
 * with bob first and no name, all 101 appear after onReset, and onLoadMore fetches bob's name from
 * the stub. The shown helper polls the nested items flow while idling the main looper.
 */
package app.profile.list

import androidx.test.core.app.ApplicationProvider
import app.di.ServiceContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import model.Profile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import relay.Event
import stubs.relay.RelayStub

@RunWith(RobolectricTestRunner::class)
class ProfileListViewModelTest {
    private val stub = RelayStub().start().also { System.setProperty("nostr.relay", it.relayUrl) }
    private val app = ApplicationProvider.getApplicationContext<app.main.NozzleApplication>().container // the one container of the app

    @After fun stop() {
        System.clearProperty("nostr.relay")
        stub.stop()
        app.db.close()
    }

    /**
     * items holds a StateFlow whose value is the current row list, so it is unwrapped twice. The
     * loop fails after 10 s.
     */
    private suspend fun shown(viewModel: ProfileListViewModel, done: (List<Profile>) -> Boolean): List<Profile> = withTimeout(10_000) {
        fun rows() = (viewModel.items.value as StateFlow<*>).value as List<Profile>
        while (!done(rows())) { ShadowLooper.idleMainLooper(); delay(50) }
        rows()
    }

    @Test
    fun pagesFromTheHundredthEntryAndFetchesMissingNames() = runBlocking<Unit> {
        // %064x pads the number to 64 hex digits; 1 becomes 63 zeros followed by 1.
        val owner = "%064x".format(1)
        val bob = Event.create("%064x".format(2), 0, emptyList(), """{"name":"bob"}""")
        stub.store(bob.toJson())
        // bob sorts first; the 100 others fill the first page and one more.
        val follows = listOf(bob.pubkey) + (1..100).map { "ff%062x".format(it) }
        withContext(Dispatchers.IO) {
            app.db.runInTransaction { follows.forEach { app.db.openHelper.writableDatabase.execSQL("INSERT INTO contact VALUES (?, ?, NULL, 1)", arrayOf(owner, it)) } }
        }
        val viewModel = ProfileListViewModel(app.db.postDao(), app.contactRepository, app.db.contactDao())

        viewModel.onFollowerList.invoke(owner)
        // An empty name means no name was filled in yet, even though bob's metadata is already on
        // the stub.
        assertEquals(Profile(bob.pubkey, ""), shown(viewModel) { it.size == 100 }.first())
        viewModel.onReset()
        assertEquals(follows, shown(viewModel) { it.size == 101 }.map { it.pubkey })
        viewModel.onLoadMore.invoke("")
        shown(viewModel) { it.first().name == "bob" }
    }
}
