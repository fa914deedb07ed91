package app.search2

import app.data.Relay
import app.repository.RelayRepository
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import relay.Event
import relay.Filter
import relay.Nip05
import relay.RelayInfo
import relay.RelayPool

/**
 * Search on the relays: notes whose text contains the query, people whose name contains it (NIP-50
 * `search`, checked here too for relays that ignore it) and people named by NIP-05.
 */
class RelayFetcher(
    private val pool: RelayPool,
    private val relayRepository: RelayRepository,
    private val nip05: Nip05 = Nip05(),
) {
    /** Notes (kind 1) of the read relays whose text contains [text], newest first, at most [limit], created between [since] and [until]. */
    suspend fun searchNotes(text: String, limit: Int, since: Long, until: Long): List<Event> {
        if (text.isBlank()) return latestNotes(limit, since, until)
        val relays: Collection<String> = relayRepository.getReadRelays(false)
        val found = pool.query(relays, listOf(Filter(kinds = listOf(1), since = since, until = until, limit = limit, search = text)))
        return found.filter { it.content.contains(text, ignoreCase = true) }.sortedByDescending { it.createdAt }.take(limit)
    }

    /** The newest notes of the read relays between [since] and [until], at most [limit]: what an empty query finds. */
    suspend fun latestNotes(limit: Int, since: Long, until: Long): List<Event> {
        val found = pool.query(relayRepository.getReadRelays(false), listOf(Filter(kinds = listOf(1), since = since, until = until, limit = limit)))
        return found.sortedByDescending { it.createdAt }.take(limit)
    }

    /** Profiles (kind 0) whose name or display name contains [name], one per pubkey, at most [limit]; the read relays are asked one by one until enough are found. */
    suspend fun searchProfiles(name: String, limit: Int, since: Long, until: Long): List<Event> {
        val found = LinkedHashMap<String, Event>()
        for (relay in relayRepository.getRelays()) {
            if (!relay.read || found.size >= limit) continue
            val events = pool.query(listOf(relay.url), listOf(Filter(kinds = listOf(0), since = since, until = until, limit = limit, search = name)))
            for (event in events.sortedByDescending { it.createdAt }) {
                if (names(event).any { it.contains(name, ignoreCase = true) }) found.putIfAbsent(event.pubkey, event)
            }
        }
        return found.values.take(limit)
    }

    /**
     * The person the NIP-05 [identifier] names, with their profile from the read relays of [relays]' current list; null when it
     * does not resolve. A [known] result for the same identifier is returned as it is.
     */
    suspend fun resolveNip05(identifier: String, relays: Flow<List<Relay>>, known: RelayInfo?): RelayInfo? {
        if (known != null && known.identifier == identifier) return known
        val pubkey = nip05.lookup(identifier) ?: return null
        val urls = relays.first().filter { it.read }.map { it.url }
        val profile = pool.query(urls, listOf(Filter(authors = listOf(pubkey), kinds = listOf(0), limit = 1))).maxByOrNull { it.createdAt }
        return RelayInfo(identifier, pubkey, profile)
    }

    private fun names(event: Event): List<String> = try {
        val metadata = JsonParser.parseString(event.content).asJsonObject
        listOf("name", "display_name").mapNotNull { key -> metadata[key]?.takeIf { it.isJsonPrimitive }?.asString }
    } catch (e: Exception) {
        emptyList()
    }
}
