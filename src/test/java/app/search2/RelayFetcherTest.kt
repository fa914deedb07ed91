package app.search2

import app.data.Relay
import app.repository.RelayRepository
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import relay.Event
import relay.RelayPool
import stubs.relay.RelayStub

class RelayFetcherTest {
    private val stub = RelayStub().start()
    private val relays = listOf(Relay(stub.relayUrl, read = true, write = true))
    private val repository = object : RelayRepository {
        override fun getRelays() = relays
        override fun getReadRelays(sort: Boolean) = relays.map { it.url }
        override fun getWriteRelays() = relays.map { it.url }
        override suspend fun fetchReadRelays(pubkey: String) = TODO()
        override suspend fun fetchReadRelaysByPubkeys(pubkeys: Collection<String>) = TODO()
        override suspend fun fetchWriteRelaysByPubkeys(pubkeys: Collection<String>) = TODO()
        override suspend fun fetchWriteRelays(pubkey: String) = TODO()
        override suspend fun getPopularRelays(limit: Int) = TODO()
    }
    private val fetcher = RelayFetcher(RelayPool(), repository)
    private val alice = "0000000000000000000000000000000000000000000000000000000000000003"
    private val bob = "0000000000000000000000000000000000000000000000000000000000000005"

    @After
    fun stop() {
        System.clearProperty("nostr.nip05")
        stub.stop()
    }

    /**
     * Signs with the given private key, stores the event on the stub and returns it for id
     * comparisons.
     */
    private fun publish(key: String, kind: Int, content: String, createdAt: Long = 100) =
        Event.create(key, kind, emptyList(), content, createdAt).also { stub.store(it.toJson()) }

    @Test
    fun findsANoteByTextAndAPersonByName() = runBlocking {
        val note = publish(alice, 1, "Walking the Dog today", 100)
        publish(bob, 1, "nothing to see", 110)
        val profile = publish(bob, 0, """{"name":"bobby","display_name":"Bob B"}""")
        publish(alice, 0, """{"name":"alice"}""")

        // the dog matches inside Walking the Dog today despite the different case; bob's note does
        // not match.
        assertEquals(listOf(note.id), fetcher.searchNotes("the dog", 10, 0, 1000).map { it.id })
        // A blank query matches both notes.
        assertEquals(2, fetcher.searchNotes(" ", 10, 0, 1000).size)
        // BOB finds bob's profile though none of its names is upper case; alice's profile does not
        // match.
        assertEquals(listOf(profile.id), fetcher.searchProfiles("BOB", 10, 0, 1000).map { it.id })
    }

    @Test
    fun resolvesANip05NameToThePersonAndTheirProfile() = runBlocking {
        val profile = publish(alice, 0, """{"name":"alice"}""")
        // The stub answers the name alice with the pubkey of the stored profile.
        stub.names["alice"] = profile.pubkey
        System.setProperty("nostr.nip05", stub.nip05Url)

        val found = fetcher.resolveNip05("alice@example.org", flowOf(relays), null)!!
        assertEquals(profile.pubkey, found.pubkey)
        assertEquals(profile.id, found.profile!!.id)
        // An unknown name yields null rather than an error.
        assertNull(fetcher.resolveNip05("nobody@example.org", flowOf(relays), null))
    }
}
