/*
 * Runs RelayPool and the classes built on it against an in-memory RelayStub. It covers publishing
 * and filtered queries, dropping badly signed events, the subscription queue and subscriber
 * feeding an EventProcessor, online status, NIP-05 lookup and NIP-19 entities. JUnit builds a new
 * instance for each test, so every test gets its own empty stub and pool, and stop() shuts the
 * stub down afterwards. Coroutine tests run in runBlocking, whose scope is also handed to each
 * EventProcessor.
 */
package relay

import app.contacts.SubscriptionQueue
import app.core.Publisher
import app.events.EventProcessor
import app.subscription.impl.DefaultSubscriber
import app.subscription.target.PersonalProfiles
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nostr.keys.KeyUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.OnlineStatusTracker
import stubs.relay.RelayStub

@RunWith(RobolectricTestRunner::class)
class RelayPoolTest {
    private val stub = RelayStub().start()
    private val pool = RelayPool()
    private val key = "0000000000000000000000000000000000000000000000000000000000000003"
    private val relays = listOf(stub.relayUrl)

    @After
    fun stop() = stub.stop()

    @Test
    fun publishesASignedNoteAndReadsItBackByFilter() = runBlocking {
        val note = Publisher(pool, { key }, { relays }).publish(1, listOf(listOf("t", "nostr")), "hello <world>")!!
        assertEquals(note.id, stub.events.single()["id"].asString)
        val byTag = pool.query(relays, listOf(Filter(authors = listOf(note.pubkey), kinds = listOf(1), t = listOf("nostr"))))
        assertEquals(listOf(note.id), byTag.map { it.id })
        // The stub drops events created after until, so a bound one second before the note leaves
        // nothing to return.
        assertTrue(pool.query(relays, listOf(Filter(kinds = listOf(1), until = note.createdAt - 1))).isEmpty())
    }

    @Test
    fun dropsEventsWithABadSignature() = runBlocking {
        val good = Event.create(key, 1, emptyList(), "good")
        // Puts good's signature over bad's id and content. The stub stores it without checking, so
        // only the pool's own verification can drop it.
        val bad = Event.create(key, 1, emptyList(), "bad").toJson().apply { addProperty("sig", good.sig) }
        stub.store(good.toJson())
        stub.store(bad)
        assertEquals(listOf("good"), pool.query(relays, listOf(Filter(kinds = listOf(1)))).map { it.content })
    }

    @Test
    fun subscriptionQueueHandsProfilesAndRelayListsToTheProcessor() = runBlocking {
        val author = Event.create(key, 0, emptyList(), "{\"name\":\"alice\"}")
        stub.store(author.toJson())
        assertTrue(Publisher(pool, { key }, { relays }).updateNip65(relays, emptyList()))
        val saved = ArrayList<Event>()
        val done = CompletableDeferred<Unit>()
        // Completes done once two events, the profile and the relay list, have reached the
        // processor.
        val processor = EventProcessor({ saved.add(it); if (saved.size == 2) done.complete(Unit) }, this)
        // flush sends the queued author's request right away, without start() ever being called on
        // this queue.
        SubscriptionQueue(pool, processor) { relays }.apply { add(listOf(author.pubkey)) }.flush()
        withTimeout(5000) { done.await() }
        // Compared as a set since the two kinds may arrive in either order; the relay list carries
        // the stub URL marked read.
        assertEquals(setOf(0, 10002), saved.map { it.kind }.toSet())
        assertEquals(listOf(listOf("r", stub.relayUrl, "read")), saved.first { it.kind == 10002 }.tags)

        // Once its flushing job ends, the queue is no longer busy.
        val job = Job()
        val queue = SubscriptionQueue(pool, processor) { relays }.apply { start(CoroutineScope(job)) }
        job.cancel()
        // Polls every 20 ms, for at most 5 seconds, until the queue whose job was cancelled has
        // cleared its processing flag.
        withTimeout(5000) { while (queue.processing.get()) delay(20) }
    }

    @Test
    fun keepsSubscriptionsOpenForNewEvents() = runBlocking {
        val arrived = CompletableDeferred<Event>()
        val processor = EventProcessor({ arrived.complete(it) }, this)
        val pubkey = KeyUtils.derivePubkey(key)
        // The stub keeps this REQ open after EOSE, so events stored later that match its filters
        // are pushed to it.
        DefaultSubscriber(Unit, pool, processor) { relays }.subscribe(listOf(pubkey), PersonalProfiles)
        // No kind 0 event exists yet, so the profile published next can only reach the processor
        // through the open subscription.
        assertTrue(pool.query(relays, listOf(Filter(kinds = listOf(0)))).isEmpty())
        val profile = Event.create(key, 0, emptyList(), "{}")
        pool.publish(relays, profile)
        assertEquals(profile.id, withTimeout(5000) { arrived.await() }.id)
    }

    @Test
    fun tracksWhetherRelaysAreOnline() = runBlocking {
        // Nothing is expected to listen on port 1 of the loopback address, so that relay must
        // report false.
        val statuses = OnlineStatusTracker(pool).observeStatuses(listOf(stub.relayUrl, "ws://127.0.0.1:1"))
        val seen = withTimeout(5000) { statuses.first { it.values.contains(true) } }
        assertEquals(mapOf(stub.relayUrl to true, "ws://127.0.0.1:1" to false), seen)
    }

    @Test
    fun resolvesNip05NamesThroughTheSetting() = runBlocking {
        // The stub looks the name query parameter up in names. bob has no entry, so it returns an
        // empty names object and the lookup gives null.
        stub.names["alice"] = KeyUtils.derivePubkey(key)
        System.setProperty("nostr.nip05", stub.nip05Url)
        try {
            assertEquals(stub.names["alice"], Nip05().lookup("alice@example.org"))
            assertNull(Nip05().lookup("bob@example.org"))
            assertNull(Nip05().lookup("not an identifier@"))
        } finally {
            System.clearProperty("nostr.nip05")
        }
    }

    @Test
    fun encodesAndDecodesNip19Entities() {
        val pubkey = KeyUtils.derivePubkey(key)
        val nprofile = Nip19.encodeTlv("nprofile", pubkey, relays)
        val decoded = Nip19.decode(nprofile)!!
        assertEquals(listOf("nprofile", pubkey, relays), listOf(decoded.type, decoded.hex, decoded.relays))
        assertEquals(pubkey, Nip19.decode(Nip19.encode("npub", pubkey))!!.hex)
        // Putting npub1 in front of the nprofile data keeps the data but not its checksum, which
        // covers the prefix, so decoding fails.
        assertNull(Nip19.decode("npub1" + nprofile.substring(9)))
    }
}
