/*
 * Fetches one event by id and publishes through the relay pool. fetchEvent gives the first event
 * the query returns, or null when none come back.
 */
package source

import relay.Event
import relay.Filter
import relay.RelayPool

/** The event source over the relay pool. */
class RelayCompositeSource(private val pool: RelayPool) : EventSource {
    override suspend fun fetchEvent(id: String, relays: Collection<String>): Event? =
        pool.query(relays, listOf(Filter(ids = listOf(id)))).firstOrNull()

    override suspend fun publish(relays: Collection<String>, event: Event): Boolean = pool.publish(relays, event)
}
