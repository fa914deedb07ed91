/*
 * Tests the relay list store and the nip65 DAO on an in-memory database. It covers saving and
 * syncing one pubkey's list without touching others, and accepting received lists only when newer
 * unless the stored list was marked stale. It also covers falling back to the default relays,
 * capping loaded lists, grouped reads by pubkey and by relay, and deleting reactions whose post is
 * gone.
 */
package app.query

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.config.DefaultRelays
import app.data.Relay
import app.entity.Nip65Entity
import app.entity.PostEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelayListTransactionsTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).allowMainThreadQueries().build()
    private val store: RelayListStore = db.relayListStore()
    private val nip65: RelayListDao = db.nip65Dao()

    @After fun close() = db.close()

    /**
     * A read-only relay row: isRead true, isWrite false.
     */
    private fun row(pubkey: String, url: String, createdAt: Long) = Nip65Entity(pubkey, url, true, false, createdAt)

    @Test
    fun savesAndSyncsAListAndKeepsOtherLists() = runBlocking {
        store.insertRelays(listOf(row("bob", "wss://b", 5)))
        store.saveRelays("alice", listOf(Relay("wss://old", true, true)))
        store.saveRelays("alice", listOf(Relay("wss://x", true, false), Relay("wss://y", false, true)))
        assertEquals(setOf(Relay("wss://x", true, false), Relay("wss://y", false, true)), store.getRelays("alice").toSet())

        // Read urls r and rw and write urls rw and w are merged by url. rw appears once with both
        // flags, r is read-only and w is write-only.
        val synced = store.syncRelays("alice", listOf("wss://r", "wss://rw"), listOf("wss://rw", "wss://w"))
        assertEquals(listOf(Relay("wss://r", true, false), Relay("wss://rw", true, true), Relay("wss://w", false, true)), synced)
        assertEquals(synced.toSet(), store.getRelays("alice").toSet())
        // bob's row from insertRelays survives both of alice's saves and the sync.
        assertEquals(listOf(Relay("wss://b", true, false)), store.getRelays("bob"))
    }

    @Test
    fun receivedListsReplaceOnlyOlderOnes() = runBlocking {
        nip65.replaceRelays(listOf(row("alice", "wss://a1", 10), row("bob", "wss://b1", 10)))
        // alice's list at 20 replaces hers at 10. bob's at 5 is older than his stored 10 and is
        // dropped. carol has no list, so hers is taken.
        nip65.refreshRelayLists(listOf(row("alice", "wss://a2", 20), row("bob", "wss://b2", 5), row("carol", "wss://c", 1)))
        assertEquals(listOf("wss://a2"), nip65.getReadRelays("alice"))
        assertEquals(listOf("wss://b1"), nip65.getReadRelays("bob"))
        assertEquals(listOf("wss://c"), nip65.getReadRelays("carol"))

        // A stale list is replaced by any received one.
        store.refreshRelayStore(listOf("bob"))
        // createdAt 1 is older than bob's stored 10, yet after the refresh it replaces his list.
        nip65.refreshRelayLists(listOf(row("bob", "wss://b3", 1)))
        assertEquals(listOf("wss://b3"), nip65.getReadRelays("bob"))
    }

    @Test
    fun findsDefaultsForAnEmptyListAndCapsLoadedLists() = runBlocking {
        // alice has no rows, so findRelays yields every default relay with read and write set.
        assertEquals(DefaultRelays.map { Relay(it, true, true) }.toSet(), store.findRelays("alice").toSet())
        // The size check alongside the set check shows no default appears twice.
        assertEquals(DefaultRelays.size, store.findRelays("alice").size)

        // A row that is neither read nor write; the assertion below shows getRelays does not
        // return it.
        store.insertRelays(listOf(Nip65Entity("bob", "wss://none", false, false, 1)))
        store.loadRelays(listOf(row("carol", "wss://1", 1), row("carol", "wss://2", 1), row("carol", "wss://3", 1)), 2)
        assertEquals(setOf("wss://1", "wss://2"), store.getRelays("carol").map { it.url }.toSet())
        assertEquals(emptyList<Relay>(), store.getRelays("bob"))
    }

    @Test
    fun readsListsByPubkeyAndByRelay() = runBlocking {
        // alice becomes the active account that observeActiveRelays reads.
        db.runInTransaction { db.openHelper.writableDatabase.execSQL("INSERT INTO account (pubkey, isActive) VALUES ('alice', 1)") }
        store.insertRelays(listOf(Nip65Entity("alice", "wss://a", true, false, 1), Nip65Entity("alice", "wss://b", false, true, 1), row("bob", "wss://b", 1)))
        assertEquals(mapOf("wss://b" to setOf("alice")), nip65.getPubkeysByWriteRelay(listOf("alice", "bob")))
        // carol has no rows and gets no key rather than an empty list.
        assertEquals(mapOf("alice" to listOf("wss://a"), "bob" to listOf("wss://b")), nip65.getReadRelaysByPubkeys(listOf("alice", "bob", "carol")))
        assertEquals(mapOf("alice" to listOf("wss://b")), nip65.getWriteRelaysByPubkeys(listOf("alice", "bob")))
        assertEquals(listOf("wss://b"), nip65.getWriteRelays("alice"))
        val alice = setOf(Relay("wss://a", true, false), Relay("wss://b", false, true))
        assertEquals(alice, nip65.observeRelays("alice").first().toSet())
        assertEquals(alice, nip65.observeActiveRelays().first().toSet())
    }

    @Test
    fun cleanupDeletesReactionsOfGonePosts() = runBlocking {
        db.postDao().insertPosts(listOf(PostEntity("p", "alice", null, null, "hi", 1)))
        db.runInTransaction {
            db.openHelper.writableDatabase.execSQL("INSERT INTO reaction (eventId, pubkey) VALUES ('p', 'bob'), ('gone', 'bob')")
        }
        // Of the two reactions, only the one on the missing post gone is deleted, so the count is
        // 1.
        assertEquals(1, db.cleanupDao().deleteOrphanReactions())
    }
}
