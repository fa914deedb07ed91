package app.query

import app.data.Relay
import app.entity.Nip65Entity

/** The relay lists of the nip65 table as the relay editor and the sync read and write them; RelayListStoreImpl implements it. */
interface RelayListStore : RelayWriter, RelayStore {
    suspend fun getRelays(pubkey: String): List<Relay>

    /** Deletes the rows that are neither read nor write relays. */
    suspend fun deleteUnused()

    /** In one transaction: [pubkey]'s list, the default relays stored as it first when it has none (RelayListTransactions.findRelays). */
    suspend fun findRelays(pubkey: String): List<Relay>

    /** In one transaction: drops the unused rows and stores [relays], at most [count] of each pubkey's list (RelayListTransactions.loadRelays). */
    suspend fun loadRelays(relays: List<Nip65Entity>, count: Int)
}
