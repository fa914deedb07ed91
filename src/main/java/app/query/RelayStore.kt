package app.query

/** Marks stored relay lists stale; RelayListStoreImpl implements it. */
interface RelayStore {
    /** Sets the createdAt of [pubkey]'s list to 0, so that any list received next replaces it. */
    suspend fun markStale(pubkey: String)

    /** In one transaction: the lists of [pubkeys] are marked stale (RelayListTransactions.refreshRelayStore). */
    suspend fun refreshRelayStore(pubkeys: Collection<String>)
}
