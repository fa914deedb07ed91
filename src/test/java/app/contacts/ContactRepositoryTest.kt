/*
 * Robolectric tests of the contact repository inside the application's own service container, fed
 * by a local relay stub. The relay URL goes into a system property before the container is first
 * read, and each test writes rows straight into the container's database with SQL. Asynchronous
 * effects such as relay fetches and startup pruning are checked by polling with until.
 */
package app.contacts

import androidx.test.core.app.ApplicationProvider
import app.di.ServiceContainer
import app.entity.PostEntity
import app.query.RelayListDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import options.MyReadRelays
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import relay.Event
import stubs.relay.RelayStub

@RunWith(RobolectricTestRunner::class)
class ContactRepositoryTest {
    /**
     * Field initializers run in order, so the property is set before the container on the next
     * line is fetched.
     */
    private val stub = RelayStub().start().also { System.setProperty("nostr.relay", it.relayUrl) }
    private val app = ApplicationProvider.getApplicationContext<app.main.NozzleApplication>().container // the one container of the app
    private val contacts = app.contactRepository
    private val key = "0000000000000000000000000000000000000000000000000000000000000003"
    private val me = nostr.keys.KeyUtils.derivePubkey(key)

    /**
     * Clears the property and stops the stub, then closes the shared database so the next test
     * starts from a fresh one.
     */
    @After fun stop() {
        System.clearProperty("nostr.relay")
        stub.stop()
        app.db.close()
    }

    private suspend fun sql(statement: String) = withContext(Dispatchers.IO) {
        app.db.runInTransaction { app.db.openHelper.writableDatabase.execSQL(statement) }
    }

    /**
     * Re-reads every 50 ms until done accepts the value, then returns it. After 10 seconds
     * withTimeout throws and the test fails.
     */
    private suspend fun <T> until(read: suspend () -> T, done: (T) -> Boolean): T =
        withTimeout(10_000) { var v = read(); while (!done(v)) { delay(50); v = read() }; v }

    @Test
    fun contactsAmongASetOfPubkeys() = runBlocking {
        sql("INSERT INTO account (pubkey, isActive) VALUES ('me', 1), ('other', 0)")
        sql("INSERT INTO contact (pubkey, contactPubkey, createdAt) VALUES ('me', 'a', 1), ('me', 'b', 1), ('other', 'c', 1)")
        // Only 'me' is active. So 'a' is kept as a contact of 'me', 'c' is dropped because only
        // the inactive 'other' follows it, and 'd' has no contact row at all.
        assertEquals(setOf("a"), contacts.collectPubkeys(setOf("a", "c", "d")))
    }

    @Test
    fun profileAndContactListFromTheRelayLandInTheDatabase() = runBlocking {
        stub.store(Event.create(key, 0, emptyList(), """{"name":"alice","nip05":"alice@example.org"}""").toJson())
        stub.store(Event.create(key, 3, listOf(listOf("p", "b0", "wss://hint")), "").toJson())
        app.start()
        // The result of this first call is not checked. The next line polls the same call until
        // the relay's profile has been stored.
        contacts.fetchProfiles(listOf(me))
        assertEquals("alice", until({ contacts.fetchProfiles(listOf(me)) }) { it.isNotEmpty() }.single().name)
        // The kind 3 list stored above follows b0 once, so the count reaches 1.
        assertEquals(mapOf("b0" to 1), until({ contacts.countFollowers(listOf("b0")) }) { it["b0"] == 1 })
        // The contacts flow is filled only once the derived pubkey is the active account.
        sql("INSERT INTO account (pubkey, isActive) VALUES ('$me', 1)")
        assertEquals(listOf(Contact("b0", "wss://hint")), until({ contacts.contacts.value }) { it.isNotEmpty() })
    }

    @Test
    fun relayListPublishedWithTheActiveAccountsKeyAndFetched() = runBlocking {
        sql("INSERT INTO account (pubkey, isActive) VALUES ('$me', 1)")
        // The private key is stored under its pubkey in the "keys" preferences, so the publisher
        // can sign with it.
        app.context.getSharedPreferences("keys", 0).edit().putString(me, key).commit()
        until({ app.accountRepository.activePubkey.value }) { it == me }
        assert(app.publisher.updateNip65(listOf("wss://r", "wss://rw"), listOf("wss://rw", "wss://w")))
        assertEquals(listOf("wss://rw", "wss://w"), app.relayRepository.fetchWriteRelays(me).sorted())
        // With the local relay list rows deleted, syncRelays must fetch the list back from the
        // relay. The same read and write splits are then expected again.
        sql("DELETE FROM nip65")
        assertEquals(setOf(me), contacts.syncRelays(MyReadRelays, listOf(me)))
        assertEquals(listOf("wss://rw", "wss://w"), app.relayRepository.fetchWriteRelays(me).sorted())
        assertEquals(listOf("wss://r", "wss://rw"), app.relayRepository.fetchReadRelays(me).sorted())
    }

    @Test
    fun startPrunesOldPostsAndOrphanRelayRowsAndSubscribesTheContacts() = runBlocking {
        // Inserts KEEP_POSTS + 1 posts, with creation times 0 to KEEP_POSTS, so exactly one post,
        // p0, is the oldest beyond the limit.
        app.db.postDao().insertPosts((0..ServiceContainer.KEEP_POSTS).map { PostEntity("p$it", "x", null, null, "", it.toLong()) })
        sql("INSERT INTO nip65 (pubkey, url, isRead, isWrite, createdAt) VALUES ('orphan', 'wss://r', 1, 1, 1)")
        // The queue is already processing before start is called.
        assert(ApplicationProvider.getApplicationContext<app.main.NozzleApplication>().container.contactRepository.queue.processing.get())
        app.start()
        // A second container is started on the same application. The checks below read its
        // database.
        val restarted = ServiceContainer(ApplicationProvider.getApplicationContext()).apply { start() }
        val relayLists: RelayListDao = restarted.db.nip65Dao()
        // The pruning drops p0 and keeps p1.
        until({ restarted.db.postDao().getKnownPostIds(listOf("p0", "p1")) }) { it == listOf("p1") }
        // The 'orphan' row has no account, contact or other anchor, so the startup pruning removes
        // it.
        until({ relayLists.loadPubkeys(listOf("orphan")) }) { it.isEmpty() }
        restarted.db.close()

        val bob = "0000000000000000000000000000000000000000000000000000000000000005"
        stub.store(Event.create(bob, 0, emptyList(), """{"name":"bob"}""").toJson())
        // Once bob becomes a contact of the active account, the test expects his profile to be
        // fetched from the relay and stored.
        sql("INSERT INTO account (pubkey, isActive) VALUES ('me', 1)")
        sql("INSERT INTO contact (pubkey, contactPubkey, createdAt) VALUES ('me', '${nostr.keys.KeyUtils.derivePubkey(bob)}', 1)")
        assertEquals("bob", until({ app.db.postDao().getProfile(nostr.keys.KeyUtils.derivePubkey(bob)) }) { it != null }!!.name)
    }
}
