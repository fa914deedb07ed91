package source

import relay.Event

/** Events from relays: the quoted note, and sending the composed one. */
interface EventSource {
    suspend fun fetchEvent(id: String, relays: Collection<String>): Event?

    /** True when a relay accepted the event. */
    suspend fun publish(relays: Collection<String>, event: Event): Boolean
}
