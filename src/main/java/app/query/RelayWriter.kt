package app.query

import app.data.Relay
import app.entity.Nip65Entity

/** Writes one pubkey's relay list; RelayListStoreImpl implements it. */
interface RelayWriter {
    suspend fun insertRelays(relays: List<Nip65Entity>)

    /** Deletes every relay of [pubkey]'s list. */
    suspend fun deleteRelays(pubkey: String)

    /** In one transaction: [pubkey]'s list becomes [relays] (RelayListTransactions.saveRelays). */
    suspend fun saveRelays(pubkey: String, relays: List<Relay>)

    /** In one transaction: [pubkey]'s list becomes the [read] and [write] urls, each url once (RelayListTransactions.syncRelays). */
    suspend fun syncRelays(pubkey: String, read: Collection<String>, write: Collection<String>): List<Relay>
}
