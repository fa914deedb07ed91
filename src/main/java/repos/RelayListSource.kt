package repos

/** The write relays of a pubkey (NIP-65); the relay-list repository is the one there is. */
interface RelayListSource {
    suspend fun fetchWriteRelays(pubkey: String): List<String>
}
