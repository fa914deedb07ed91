/*
 * Robolectric tests of RelayListRepository and the relay-list DAO over an in-memory database, with
 * rows written by raw SQL. The first test covers the default relays used while no account exists,
 * the read and write splits for the active account, and lookups by pubkey. The second test covers
 * which relay-list rows the orphan pruning deletes.
 */
package app.flow

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.config.DefaultRelays
import app.data.Relay
import app.query.AppDatabase
import app.query.RelayListDao
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelayListRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).allowMainThreadQueries().build()
    private val nip65Dao = db.nip65Dao()
    /**
     * The same DAO object, seen through its RelayListDao type.
     */
    private val relayLists: RelayListDao = nip65Dao

    @After fun close() = db.close()

    private fun sql(statement: String) = db.runInTransaction { db.openHelper.writableDatabase.execSQL(statement) }

    /**
     * Adds one relay-list row. read and write are 0 or 1, and the creation time is always 1.
     */
    private fun nip65(pubkey: String, url: String, read: Int, write: Int) =
        sql("INSERT INTO nip65 (pubkey, url, isRead, isWrite, createdAt) VALUES ('$pubkey', '$url', $read, $write, 1)")

    @Test
    fun activeAccountRelaysFallBackToDefaultsAndListsByPubkeyHoldEveryPubkey() = runBlocking {
        val repository = RelayListRepository(RelaySettingsImpl(), nip65Dao)
        // With no account, every default relay is offered for both reading and writing.
        assertEquals(DefaultRelays.map { Relay(it, read = true, write = true) }, repository.getRelays())
        assertEquals(DefaultRelays, repository.getWriteRelays())

        sql("INSERT INTO account (pubkey, isActive) VALUES ('me', 1), ('other', 0)")
        nip65("me", "wss://b", 1, 0)
        nip65("me", "wss://a", 1, 1)
        nip65("other", "wss://c", 1, 1)
        // The repository picks up the active account's rows asynchronously, so the test waits
        // until it sees both of them.
        withTimeout(5_000) { while (repository.getRelays().size != 2) delay(20) }

        assertEquals(listOf("wss://a", "wss://b"), repository.getReadRelays(sort = true))
        assertEquals(listOf("wss://a"), repository.getWriteRelays())
        assertEquals(listOf("wss://c"), repository.fetchReadRelays("other"))
        // The duplicate "me" collapses into one key, and a pubkey without rows maps to an empty
        // list.
        assertEquals(
            mapOf("me" to listOf("wss://a"), "other" to listOf("wss://c"), "nobody" to emptyList()),
            repository.fetchWriteRelaysByPubkeys(listOf("me", "other", "nobody", "me")),
        )
        assertEquals(mapOf("nobody" to emptyList<String>()), repository.fetchReadRelaysByPubkeys(listOf("nobody")))
        // Only pubkeys that have relay-list rows come back.
        assertEquals(listOf("me"), relayLists.loadPubkeys(listOf("me", "nobody")))
    }

    @Test
    fun orphanRelayRowsArePruned() = runBlocking {
        sql("INSERT INTO account (pubkey, isActive) VALUES ('me', 1)")
        // friend is a contact of an account, but friendOfStranger is followed only by 'stranger',
        // who has no account row.
        sql("INSERT INTO contact (pubkey, contactPubkey, createdAt) VALUES ('me', 'friend', 1), ('stranger', 'friendOfStranger', 1)")
        sql("INSERT INTO profile (pubkey) VALUES ('known')")
        for (pubkey in listOf("me", "friend", "known", "excluded", "orphan", "friendOfStranger")) nip65(pubkey, "wss://r", 1, 1)

        // Removes the 2 rows of orphan and friendOfStranger. Rows are kept for an account, an
        // account's contact, a pubkey with a profile row and a pubkey on the exclusion list.
        assertEquals(2, relayLists.deleteOrphans(listOf("excluded")))
        assertEquals(
            setOf("me", "friend", "known", "excluded"),
            relayLists.loadPubkeys(listOf("me", "friend", "known", "excluded", "orphan", "friendOfStranger")).toSet(),
        )
    }
}
