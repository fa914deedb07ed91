/*
 * Robolectric test of the post composer's view model. It is wired from real repositories over an
 * in-memory database and a relay pool that reaches a local stub relay. start seeds an active
 * account and relay-list rows, then waits until both are visible. The tests publish through
 * PostViewModel's static helpers and check the signed events the stub received under the account's
 * pubkey.
 */
package app.feed2

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contacts.ContactRepository
import app.core.Publisher
import app.entity.PostEntity
import repos.ContentSource
import app.flow.RelayListRepository
import app.flow.RelaySettingsImpl
import app.nostr.NostrContentParser
import app.query.AppDatabase
import cache.DefaultCacheRepository
import draft.DraftStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lookup.DefaultSearchSource
import nostr.keys.KeyUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import relay.Event
import relay.Nip05
import relay.Nip19
import relay.RelayPool
import app.repository.AccountRepository
import selection.SelectableRelay
import source.RelayCompositeSource
import store.RelayStore
import stubs.relay.RelayStub

@RunWith(RobolectricTestRunner::class)
class PostViewModelTest {
    private val stub = RelayStub().start().also { System.setProperty("nostr.relay", it.relayUrl) }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val key = "0000000000000000000000000000000000000000000000000000000000000003"
    private val other = "0000000000000000000000000000000000000000000000000000000000000005"
    private val me = KeyUtils.derivePubkey(key)
    private val scope = CoroutineScope(Dispatchers.IO)
    private val pool = RelayPool()
    private val relays = RelayListRepository(RelaySettingsImpl(), db.nip65Dao())
    /**
     * The private key is committed under its pubkey before AccountRepository is built, so signing
     * works once the account row appears.
     */
    private val accounts = AccountRepository(db, context.getSharedPreferences("keys", 0).apply { edit().putString(me, key).commit() }, scope)
    /**
     * The content source, relay store and draft store are empty object implementations that add
     * nothing of their own.
     */
    private val vm = PostViewModel(
        ContactRepository(db, pool, relays, Publisher(pool, accounts::privkey, relays::getWriteRelays), Nip05(), scope), relays,
        RelayCompositeSource(pool), DefaultSearchSource(db), accounts, DefaultCacheRepository(), object : RelayStore {},
        NostrContentParser(object : ContentSource {}, relays), object : DraftStore {},
    )

    @After fun stop() {
        System.clearProperty("nostr.relay")
        db.close()
        stub.stop()
    }

    /**
     * Only events whose pubkey is this account's are kept, as parsed events.
     */
    private fun sent() = stub.events.filter { it["pubkey"].asString == me }.map(Event::fromJson)

    /**
     * Polls every 20 ms and fails after 5 seconds.
     */
    private suspend fun until(condition: () -> Boolean) = withTimeout(5000) { while (!condition()) delay(20) }

    private suspend fun start() {
        db.runInTransaction {
            db.openHelper.writableDatabase.execSQL("INSERT INTO account (pubkey, isActive) VALUES (?, 1)", arrayOf(me))
            // The account gets a read-and-write relay, and the other pubkey gets a write-only one.
            // That write relay is the hint expected in the nprofile below.
            db.openHelper.writableDatabase.execSQL("INSERT INTO nip65 (pubkey, url, isRead, isWrite, createdAt) VALUES (?, 'wss://mine.example', 1, 1, 1), (?, 'wss://theirs.example', 0, 1, 1)", arrayOf(me, KeyUtils.derivePubkey(other)))
        }
        // Both the account and its relay list reach the repositories asynchronously, so the test
        // waits for them.
        until { accounts.activePubkey.value == me && relays.getWriteRelays() == listOf("wss://mine.example") }
    }

    @Test
    fun sendsASignedNoteWithTheMentionAsNprofileAndKeepsOneRelay() = runBlocking {
        start()
        // Loads the composer with no post to reply to and nothing to quote.
        PostViewModel.load(vm, null, null)
        vm.onToggleRelaySelection.invoke(0)
        // Toggling the only relay still leaves it selected.
        assertEquals(listOf(SelectableRelay("wss://mine.example", true)), vm.uiState.value.relaySelection)

        // Text made only of blanks publishes nothing, as the next assertion checks.
        PostViewModel.publish(vm, "  ")
        assertTrue(sent().isEmpty())

        val npub = Nip19.encode("npub", KeyUtils.derivePubkey(other))
        PostViewModel.publish(vm, "hi nostr:$npub")
        val note = sent().single()
        assertTrue(note.isValid())
        assertEquals(1, note.kind)
        // The npub mention is rewritten as an nprofile that carries the mentioned pubkey's write
        // relay.
        assertEquals("hi nostr:" + Nip19.encodeTlv("nprofile", KeyUtils.derivePubkey(other), listOf("wss://theirs.example")), note.content)
        // The mentioned pubkey also becomes a "p" tag.
        assertEquals(listOf(KeyUtils.derivePubkey(other)), note.tagValues("p"))
    }

    @Test
    fun aReplyCarriesItsTagsAndAQuoteReferencesTheNote() = runBlocking {
        start()
        // Signed with the other private key, so its pubkey matches the parent post's author below.
        val quoted = Event.create(other, 1, emptyList(), "quoted")
        stub.store(quoted.toJson())
        val parent = PostEntity("ab".repeat(32), KeyUtils.derivePubkey(other), null, null, "parent", 1)
        PostViewModel.load(vm, parent, quoted.id)
        // The quoted note is fetched from the stub asynchronously.
        until { vm.uiState.value.postToQuote != null }
        assertEquals("quoted", vm.uiState.value.postToQuote!!.postEntity.content)

        PostViewModel.publish(vm, "reply")
        val note = sent().single()
        // Expects a root "e" tag for the parent, a "p" tag for its author and a "q" tag for the
        // quote, each relay slot empty.
        assertEquals(listOf(listOf("e", parent.id, "", "root"), listOf("p", parent.pubkey), listOf("q", quoted.id, "")), note.tags)
        // The quote is added to the text on a new line as a nostr: note reference.
        assertEquals("reply\nnostr:" + Nip19.encode("note", quoted.id), note.content)
    }
}
