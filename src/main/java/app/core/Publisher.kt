package app.core

import nip65.Nip65Updater
import relay.Event
import relay.RelayPool

/**
 * Signs events with the active account's private key and publishes them to its write relays.
 * [privkey] gives the hex private key (null when there is no account), [writeRelays] the relay urls;
 * a published relay list is stored through [relayWriter].
 */
class Publisher(
    private val pool: RelayPool,
    private val privkey: () -> String?,
    private val writeRelays: () -> Collection<String>,
    private val relayWriter: app.query.RelayWriter? = null,
) : Nip65Updater {

    /** The signed event once a relay answered OK with true, else null. */
    suspend fun publish(kind: Int, tags: List<List<String>>, content: String): Event? {
        val event = Event.create(privkey() ?: return null, kind, tags, content)
        return if (pool.publish(writeRelays(), event)) event else null
    }

    override suspend fun updateNip65(read: Collection<String>, write: Collection<String>): Boolean {
        // One "r" tag per url; a marker only when the relay is used for one direction alone.
        val tags = (read + write).distinct().map { url ->
            when {
                url !in write -> listOf("r", url, "read")
                url !in read -> listOf("r", url, "write")
                else -> listOf("r", url)
            }
        }
        val event = publish(10002, tags, "") ?: return false
        relayWriter?.syncRelays(event.pubkey, read, write)
        return true
    }
}
