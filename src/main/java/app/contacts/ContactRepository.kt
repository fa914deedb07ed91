package app.contacts

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.query
import app.core.Publisher
import app.entity.Nip65Entity
import app.entity.PostEntity
import app.events.EventProcessor
import app.events.EventSink
import app.query.AppDatabase
import app.repository.RelayRepository
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import contactlist.ContactListData
import data.ProfileEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import metadata.ProfileMetadata
import options.Autopilot
import options.MyReadRelays
import options.RelayInfo
import relay.Event
import relay.Filter
import relay.Nip05
import relay.RelayPool

/**
 * The follow list of the active account and the contact lists (kind 3) and relay lists (kind 10002)
 * of other pubkeys. It is the event sink: what the relays deliver is stored here (posts, profiles,
 * contact lists, relay lists), through [processor]; [queue] asks the read relays for missing data.
 */
class ContactRepository(
    @JvmField val db: AppDatabase,
    private val pool: RelayPool,
    private val relays: RelayRepository,
    private val publisher: Publisher,
    private val nip05: Nip05,
    scope: CoroutineScope,
) : EventSink, app.subscription.ProfileSource {
    @JvmField val contactLists = ContactListData()
    val processor = EventProcessor(this, scope)
    val queue = SubscriptionQueue(pool, processor) { relays.getReadRelays(false) }
    private var watched: List<RelayPool.Subscription> = emptyList()

    /** The contacts of the active account, kept up to date from the contact and account tables. */
    val contacts: StateFlow<List<Contact>> = CoroutinesRoom.createFlow(db, false, arrayOf("contact", "account"), Callable {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT contactPubkey, relayUrl FROM contact WHERE pubkey = (SELECT pubkey FROM account WHERE isActive = 1)", 0,
        )
        query(db, statement, false, null).use { c -> List(c.count) { c.moveToNext(); Contact(c.getString(0), c.getString(1)) } }
            .also { statement.release() }
    }).stateIn(scope, SharingStarted.Eagerly, emptyList())

    override suspend fun save(event: Event) = parseEvents(listOf(event), null)

    /** Stores the events of the given kinds (all when null): posts, profiles, contact lists, relay lists. */
    suspend fun parseEvents(events: List<Event>, kinds: Collection<Int>?) {
        for (event in events) {
            if (kinds != null && event.kind !in kinds) continue
            when (event.kind) {
                0 -> db.postDao().insertProfiles(listOf(profileOf(event)))
                1 -> {
                    // NIP-10: the "e" tag marked reply, else the last "e" tag.
                    val reply = event.tags.lastOrNull { it.size > 3 && it[0] == "e" && it[3] == "reply" }
                        ?: event.tags.lastOrNull { it.size > 1 && it[0] == "e" }
                    db.postDao().insertPosts(listOf(PostEntity(event.id, event.pubkey, reply?.get(1), reply?.getOrNull(2), event.content, event.createdAt)))
                }
                3 -> saveContacts(event, event.tags.filter { it.size > 1 && it[0] == "p" }.map { Contact(it[1], it.getOrNull(2)) })
                10002 -> saveRelayList(event)
            }
        }
    }

    /** Replaces the stored contact list of the event's author unless a newer one is stored. */
    suspend fun saveContacts(event: Event, contacts: List<Contact>) {
        replace("contact", event) {
            val insert = db.compileStatement("INSERT OR IGNORE INTO contact (pubkey, contactPubkey, relayUrl, createdAt) VALUES (?, ?, ?, ?)")
            for (contact in contacts) {
                insert.bindString(1, event.pubkey)
                insert.bindString(2, contact.pubkey)
                if (contact.relayUrl.isNullOrEmpty()) insert.bindNull(3) else insert.bindString(3, contact.relayUrl)
                insert.bindLong(4, event.createdAt)
                insert.executeInsert()
            }
        }
        contactLists.contactListAuthors.add(event.pubkey)
    }

    private suspend fun saveRelayList(event: Event) {
        val rows = event.tags.filter { it.size > 1 && it[0] == "r" }.map {
            val marker = it.getOrNull(2)
            Nip65Entity(event.pubkey, it[1], marker != "write", marker != "read", event.createdAt)
        }
        (db.nip65Dao() as app.query.RelayListDao).refreshRelayLists(rows)
        contactLists.nip65Pubkeys.add(event.pubkey)
    }

    // In one transaction: nothing when the table holds a newer list of the author, else its rows are replaced.
    private suspend fun replace(table: String, event: Event, insert: () -> Unit) {
        CoroutinesRoom.execute(db, true, Callable {
            db.runInTransaction {
            val newer = db.query("SELECT 1 FROM $table WHERE pubkey = ? AND createdAt > ?", arrayOf(event.pubkey, event.createdAt)).use { it.count > 0 }
            if (!newer) {
                db.compileStatement("DELETE FROM $table WHERE pubkey = ?").apply { bindString(1, event.pubkey) }.executeUpdateDelete()
                insert()
            }
            }
        })
    }

    private fun profileOf(event: Event): ProfileEntity {
        val json = try { JsonParser.parseString(event.content).asJsonObject } catch (e: Exception) { JsonObject() }
        fun field(name: String) = json[name]?.takeIf { it.isJsonPrimitive }?.asString
        return ProfileEntity(event.pubkey, field("name"), field("about"), field("picture"), field("nip05"), field("lud16"), event.createdAt)
    }

    /** Fetches the contact list of [pubkey] from [relays] and stores it; its contacts. */
    suspend fun reloadContacts(pubkey: String, relays: List<String>): List<Contact> {
        val events = pool.query(relays, listOf(Filter(authors = listOf(pubkey), kinds = listOf(3))))
        parseEvents(events, listOf(3))
        val newest = events.maxByOrNull { it.createdAt } ?: return emptyList()
        return newest.tags.filter { it.size > 1 && it[0] == "p" }.map { Contact(it[1], it.getOrNull(2)) }
    }

    /** Follows (or with follow false unfollows) [pubkeys]: publishes the new contact list and stores it. */
    suspend fun refreshFollows(pubkeys: List<String>, follow: Boolean?): Event? {
        val current = contacts.value
        val updated = if (follow != false) current + pubkeys.filter { p -> current.none { it.pubkey == p } }.map { Contact(it, null) }
        else current.filter { it.pubkey !in pubkeys }
        val tags = updated.map { listOfNotNull("p", it.pubkey, it.relayUrl) }
        val event = publisher.publish(3, tags, "") ?: return null
        saveContacts(event, updated)
        return event
    }

    /** How many stored contact lists follow each of [pubkeys]. */
    suspend fun countFollowers(pubkeys: Collection<String>): Map<String, Int> {
        val builder = StringBuilder("SELECT contactPubkey, COUNT(*) FROM contact WHERE contactPubkey IN (")
        appendPlaceholders(builder, pubkeys.size)
        val statement = RoomSQLiteQuery.acquire(builder.append(") GROUP BY contactPubkey").toString(), pubkeys.size)
        pubkeys.forEachIndexed { i, pubkey -> statement.bindString(i + 1, pubkey) }
        val counts = CoroutinesRoom.execute(db, false, android.os.CancellationSignal(), Callable {
            query(db, statement, false, null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) to c.getInt(1) } }
                .also { statement.release() }
        }).toMap()
        return pubkeys.associateWith { counts[it] ?: 0 }
    }

    /** The pubkeys among [pubkeys] that the active account follows. */
    suspend fun collectPubkeys(pubkeys: Set<String>): Set<String> =
        ListTransformJob(pubkeys.toList()) { ContactPubkeyQuery(this).run(it) }.run().toSet()

    /** The hex pubkey that a NIP-05 identifier names, or null. */
    suspend fun lookupNip05(nip05: String): String? = this.nip05.lookup(nip05)

    /** Whether [nip05] names [pubkey]. */
    suspend fun resolveIdentity(pubkey: String, nip05: String): Boolean = lookupNip05(nip05) == pubkey

    /** Publishes the active account's profile (kind 0) and stores it. */
    suspend fun publishMetadata(metadata: ProfileMetadata): Event? {
        val content = JsonObject().apply {
            addProperty("name", metadata.name)
            addProperty("about", metadata.about)
            addProperty("picture", metadata.picture)
            addProperty("nip05", metadata.nip05)
            addProperty("lud16", metadata.lud16)
        }.toString()
        val event = publisher.publish(0, emptyList(), content) ?: return null
        save(event)
        return event
    }

    /** Likes the stored post [postId]: publishes a NIP-25 reaction ("+", tagging the post and its author) and stores it. */
    suspend fun react(postId: String): Event? {
        val post = db.postDao().getPost(postId) ?: return null
        val event = publisher.publish(7, listOf(listOf("e", post.id), listOf("p", post.pubkey)), "+") ?: return null
        db.postDao().insertReactions(listOf(post.id to event.pubkey))
        return event
    }

    /** The stored profiles of [pubkeys]; the others are asked for. */
    suspend fun fetchProfiles(pubkeys: List<String>): List<ProfileEntity> {
        val profiles = ProfileFetchJob(pubkeys, this).run()
        loadAuthors(pubkeys, profiles.map { it.pubkey })
        return profiles
    }

    /** Queues [pubkeys] but [known] and those asked for before; the pubkeys queued. */
    suspend fun loadAuthors(pubkeys: List<String>, known: List<String>): List<String> {
        val requested = PubkeySetProvider(this, 2).getPubkeySet()
        val missing = pubkeys.filter { it !in known && it !in requested }
        contactLists.pubkeys.addAll(missing)
        queue.add(missing)
        return missing
    }

    /** Fetches the relay lists of [pubkeys] from [relays] and stores them. */
    suspend fun loadRelays(pubkeys: List<String>, relays: List<String>) {
        if (pubkeys.isEmpty()) return
        parseEvents(pool.query(relays, listOf(Filter(authors = pubkeys, kinds = listOf(10002)))), listOf(10002))
    }

    /** Fetches the relay lists of [pubkeys] that are neither stored nor fetched before; the pubkeys fetched. */
    suspend fun syncRelays(selection: RelayInfo, pubkeys: List<String>): Set<String> {
        val stored = StoredRelayListsJob(pubkeys, this).run()
        val fetched = PubkeySetProvider(this, 1).getPubkeySet()
        val missing = pubkeys.filter { it !in stored && it !in fetched }.toSet()
        loadRelays(missing.toList(), buildSubscription(missing.toList(), selection).keys.toList())
        return missing
    }

    /** Syncs the relay lists of the active account's contacts. */
    suspend fun updateRelayList(selection: RelayInfo): Set<String> = syncRelays(selection, contacts.value.map { it.pubkey })

    /** Fetches the contact lists of [pubkeys] from the relays of [selection] and stores them. */
    suspend fun mergeContacts(pubkeys: Collection<String>, selection: RelayInfo) {
        val byRelay = buildSubscription(pubkeys.toList(), selection)
        parseEvents(pool.query(byRelay.keys, listOf(Filter(authors = pubkeys, kinds = listOf(3)))), listOf(3))
    }

    /** Keeps live subscriptions to the profiles, contact lists and relay lists of [pubkeys], each relay asked for its pubkeys. */
    suspend fun watchContacts(pubkeys: Collection<String>, selection: RelayInfo) {
        val byRelay = buildSubscription(pubkeys.toList(), selection)
        val subs = byRelay.map { (relay, authors) ->
            pool.subscribe(listOf(relay), listOf(Filter(authors = authors, kinds = listOf(0, 3, 10002)))) { event, _ -> processor.submit(event) }
        }
        watched.forEach { it.close() }
        watched = subs
    }

    /** Relay url to the pubkeys to ask it for: the authors' write relays (autopilot) or the account's read relays. */
    suspend fun buildSubscription(pubkeys: List<String>, selection: RelayInfo): Map<String, List<String>> = when (selection) {
        is Autopilot -> {
            @Suppress("UNCHECKED_CAST")
            buildEventMap(WriteRelaysFetchJob(pubkeys, this).run() as Map<String, List<String>>)
        }
        is MyReadRelays -> relays.getReadRelays(false).associateWith { pubkeys }
    }

    /** Inverts pubkey to write relays into relay to pubkeys; a pubkey without relays goes to the account's read relays. */
    suspend fun buildEventMap(relaysByPubkey: Map<String, List<String>>): Map<String, List<String>> {
        val byRelay = LinkedHashMap<String, MutableList<String>>()
        for ((pubkey, urls) in relaysByPubkey) {
            for (url in urls.ifEmpty { relays.getReadRelays(false) }) byRelay.getOrPut(url) { ArrayList() }.add(pubkey)
        }
        return byRelay
    }

    /** Forgets what was fetched for [pubkeys] and prunes the relay rows of pubkeys that nobody needs but [keep]; the rows deleted. */
    suspend fun clearCache(pubkeys: Collection<String>, keep: List<String>): Int {
        contactLists.contactListAuthors.removeAll(pubkeys.toSet())
        contactLists.nip65Pubkeys.removeAll(pubkeys.toSet())
        contactLists.pubkeys.removeAll(pubkeys.toSet())
        val dao: app.query.RelayListDao = db.nip65Dao()
        return dao.deleteOrphans(keep)
    }
}
