package app.repository

import app.data.Relay

/** Relays of the active account and the read and write relays of other pubkeys. */
interface RelayRepository {
    fun getRelays(): List<Relay>

    fun getReadRelays(sort: Boolean): List<String>

    suspend fun fetchReadRelays(pubkey: String): List<String>

    suspend fun fetchReadRelaysByPubkeys(pubkeys: Collection<String>): Map<String, List<String>>

    fun getWriteRelays(): List<String>

    suspend fun fetchWriteRelaysByPubkeys(pubkeys: Collection<String>): Map<String, List<String>>

    suspend fun fetchWriteRelays(pubkey: String): List<String>

    /** The urls found in most stored relay lists, the most used first. */
    suspend fun getPopularRelays(limit: Int): List<String>
}
