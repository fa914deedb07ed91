package app.query

import app.config.DefaultRelays
import app.data.Relay
import app.entity.Nip65Entity

/** The bodies of the DAOs' transaction methods (each DAO runs its body inside withTransaction). */
object RelayListTransactions {

    /** [pubkey]'s relay list; when it has none, the default relays (read and write) are stored as its list first. */
    @JvmStatic suspend fun findRelays(dao: RelayListStore, pubkey: String): List<Relay> {
        val relays = dao.getRelays(pubkey)
        if (relays.isNotEmpty()) return relays
        dao.insertRelays(DefaultRelays.map { Nip65Entity(pubkey, it, isRead = true, isWrite = true, createdAt = 0) })
        return dao.getRelays(pubkey)
    }

    /** Drops the rows that are neither read nor write, then stores [relays], at most [count] of each pubkey's list. */
    @JvmStatic suspend fun loadRelays(dao: RelayListStore, relays: List<Nip65Entity>, count: Int) {
        dao.deleteUnused()
        dao.insertRelays(relays.groupBy { it.pubkey }.values.flatMap { it.take(count) })
    }

    /** [pubkey]'s list becomes [relays], created now. */
    @JvmStatic suspend fun saveRelays(dao: RelayWriter, pubkey: String, relays: List<Relay>) {
        val now = System.currentTimeMillis() / 1000
        val rows = relays.mapTo(ArrayList()) { Nip65Entity(pubkey, it.url, it.read, it.write, now) }
        dao.deleteRelays(pubkey)
        dao.insertRelays(rows)
    }

    /** [pubkey]'s list becomes the [read] and [write] urls, each url once with both flags; returns that list. */
    @JvmStatic suspend fun syncRelays(dao: RelayWriter, pubkey: String, read: Collection<String>, write: Collection<String>): List<Relay> {
        val relays = (read + write).distinct().mapTo(ArrayList()) { Relay(it, it in read, it in write) }
        dao.saveRelays(pubkey, relays)
        return relays
    }

    /** The stored lists of the pubkeys in [relays] are deleted and these rows stored. */
    @JvmStatic suspend fun replaceRelays(dao: Nip65Dao, relays: Collection<Nip65Entity>) {
        val pubkeys = relays.mapTo(LinkedHashSet()) { it.pubkey }
        dao.deleteByPubkeys(pubkeys)
        dao.inserter.insert(relays)
    }

    /** Keeps of [relays] the lists newer than each pubkey's stored one (by createdAt) and replaces those. */
    @JvmStatic suspend fun refreshRelayLists(dao: RelayListDao, relays: Collection<Nip65Entity>) {
        val stored = dao.getMinCreatedAt(relays.mapTo(LinkedHashSet()) { it.pubkey })
        val newer = relays.filter { relay -> stored[relay.pubkey].let { it == null || it < relay.createdAt } }
        if (newer.isNotEmpty()) dao.replaceRelays(newer)
    }

    /** Marks the lists of [pubkeys] stale, so that the next lists received for them replace them. */
    @JvmStatic suspend fun refreshRelayStore(dao: RelayStore, pubkeys: Collection<String>) {
        for (pubkey in pubkeys) dao.markStale(pubkey)
    }
}
