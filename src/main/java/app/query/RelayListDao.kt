package app.query

import app.data.Relay
import app.entity.Nip65Entity
import kotlinx.coroutines.flow.Flow

/** The nip65 DAO as its Kotlin callers see it; Nip65Dao implements it. */
interface RelayListDao {
    /** Which of these pubkeys have a stored relay list, each once. */
    suspend fun loadPubkeys(pubkeys: Collection<String>): List<String>

    fun observeActiveRelays(): Flow<List<Relay>>

    suspend fun getReadRelays(pubkey: String): List<String>

    suspend fun getMinCreatedAt(pubkeys: Collection<String>): Map<String, Long?>

    suspend fun getPubkeysByWriteRelay(pubkeys: Collection<String>): Map<String, Set<String>>

    suspend fun getReadRelaysByPubkeys(pubkeys: Collection<String>): Map<String, List<String>>

    suspend fun getWriteRelaysByPubkeys(pubkeys: Collection<String>): Map<String, List<String>>

    suspend fun getWriteRelays(pubkey: String): List<String>

    suspend fun getPopularRelays(limit: Int): List<String>

    fun observeRelays(pubkey: String): Flow<List<Relay>>

    suspend fun deleteByPubkeys(pubkeys: Collection<String>)

    /** Deletes rows whose pubkey has no profile, is not excluded, is no account and no account's contact. */
    suspend fun deleteOrphans(excludePubkeys: Collection<String>): Int

    /** In one transaction: the stored lists of the pubkeys in [relays] become these rows (RelayListTransactions.replaceRelays). */
    suspend fun replaceRelays(relays: Collection<Nip65Entity>)

    /** In one transaction: each pubkey's rows in [relays] replace its stored list when they are newer (RelayListTransactions.refreshRelayLists). */
    suspend fun refreshRelayLists(relays: Collection<Nip65Entity>)

}
