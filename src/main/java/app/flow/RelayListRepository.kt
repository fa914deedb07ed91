/*
 * Serves relay lists for accounts from the nip65 table, both for the active account and for any
 * given pubkeys. The active account's relays are kept in a StateFlow that Room refreshes whenever
 * the nip65 or account table changes. The synchronous getters read that flow's current value and
 * fall back to DefaultRelays when it holds nothing. The suspend fetchers run one-off queries for
 * arbitrary pubkeys and return empty results rather than defaults.
 */
package app.flow

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.query
import app.config.DefaultRelays
import app.data.Relay
import app.query.Nip65Dao
import app.query.RelayListDao
import app.repository.RelayRepository
import app.repository.RelaySettings
import app.util.sortRelays
import java.util.concurrent.Callable
import repos.RelayListSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

/**
 * Implements both RelayRepository and RelayListSource over the same nip65 data, so either
 * interface sees identical answers.
 */
class RelayListRepository(
    relaySettingsImpl: RelaySettingsImpl,
    private val nip65Dao: Nip65Dao,
) : RelayRepository, RelayListSource {

    private val relaySettings: RelaySettings = relaySettingsImpl

    // Relays of the active account, kept up to date from the nip65 and account tables
    private val nip65Flow: StateFlow<List<Relay>> = run {
        // This scope is never cancelled, so the flow below is collected for as long as the
        // repository lives.
        val scope = CoroutineScope(Dispatchers.IO)
        // Acquired once with no bind arguments and reused by every re-run of the observed query.
        val statement = RoomSQLiteQuery.acquire(
            "SELECT url, isRead, isWrite FROM nip65 WHERE pubkey = (SELECT pubkey FROM account WHERE isActive = 1)",
            0,
        )
        // Room re-runs this Callable whenever nip65 or account is written, so switching the active
        // account also refreshes the list. Debounce(100) merges bursts of writes into one
        // emission. Eagerly starts collecting at once, and the value is an empty list until the
        // first query returns.
        CoroutinesRoom.createFlow(nip65Dao.db, false, arrayOf("nip65", "account"), Callable {
            val cursor = query(nip65Dao.db, statement, false, null)
            try {
                val result = ArrayList<Relay>(cursor.count)
                while (cursor.moveToNext()) {
                    // Columns 1 and 2 are integer flags, and any nonzero value counts as true.
                    result.add(Relay(cursor.getString(0), cursor.getInt(1) != 0, cursor.getInt(2) != 0))
                }
                result as List<Relay>
            } finally {
                cursor.close()
            }
        }).debounce(100L).stateIn(scope, SharingStarted.Eagerly, emptyList())
    }

    /**
     * The fallback also applies before the flow's first emission, so callers get the defaults,
     * marked both read and write, rather than an empty list.
     */
    override fun getRelays(): List<Relay> {
        return nip65Flow.value.ifEmpty {
            DefaultRelays.map { Relay(it, read = true, write = true) }
        }
    }

    override fun getReadRelays(sort: Boolean): List<String> {
        // The fallback depends on read relays alone, so an account whose relays are all write-only
        // still gets DefaultRelays here.
        val relays = nip65Flow.value.filter { it.read }.map { it.url }.ifEmpty {
            DefaultRelays
        }
        // Sorting happens only when requested, and the unsorted path keeps database row order.
        return if (sort) sortRelays(relays, emptyList()) else relays
    }

    /**
     * Queries any pubkey directly and has no default fallback, so an unknown pubkey yields an
     * empty list.
     */
    override suspend fun fetchReadRelays(pubkey: String): List<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT url FROM nip65 WHERE isRead = '1' AND pubkey = ?", 1)
        statement.bindString(1, pubkey)
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(nip65Dao.db, false, cancellationSignal, Callable {
            val cursor = query(nip65Dao.db, statement, false, cancellationSignal)
            try {
                val result = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(cursor.getString(0))
                }
                result as List<String>
            } finally {
                cursor.close()
                // Each call acquires its own statement, so it is released here once the cursor is
                // done.
                statement.release()
            }
        })
    }

    override suspend fun fetchReadRelaysByPubkeys(pubkeys: Collection<String>): Map<String, List<String>> {
        // Deduplicates so each pubkey is bound once, and the placeholder count must equal the
        // number of bindings. For example, ["a","b","a"] gives the set {a,b}, so the query ends in
        // "IN (?,?)" with indices 1 and 2 bound.
        val distinctPubkeys = pubkeys.toSet()
        val builder = StringBuilder()
        builder.append("SELECT pubkey, url FROM nip65 WHERE isRead = '1' AND pubkey IN (")
        val size = distinctPubkeys.size
        appendPlaceholders(builder, size)
        val statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (pubkey in distinctPubkeys) {
            statement.bindString(index, pubkey)
            index++
        }
        val cancellationSignal = CancellationSignal()
        val relaysByPubkey = CoroutinesRoom.execute(nip65Dao.db, false, cancellationSignal, Callable {
            val cursor = query(nip65Dao.db, statement, false, cancellationSignal)
            try {
                val result = LinkedHashMap<String, MutableList<String>>()
                while (cursor.moveToNext()) {
                    // Rows are grouped by pubkey. LinkedHashMap keeps the pubkeys in the order
                    // their first rows arrive.
                    result.getOrPut(cursor.getString(0)) { ArrayList() }.add(cursor.getString(1))
                }
                result as Map<String, List<String>>
            } finally {
                cursor.close()
                statement.release()
            }
        })
        // Fills in every requested pubkey that had no rows. For example, a request for [a,c] with
        // rows only for a returns {a=[...], c=[]}, so callers can index the result without null
        // checks.
        return relaysByPubkey.toMutableMap().apply {
            pubkeys.forEach { pubkey ->
                putIfAbsent(pubkey, emptyList())
            }
        }
    }

    /**
     * Like getReadRelays, this falls back only when no write relay exists, and it never sorts.
     */
    override fun getWriteRelays(): List<String> {
        return nip65Flow.value.filter { it.write }
            .map { it.url }
            .ifEmpty {
                DefaultRelays
            }
    }

    /**
     * Same flow as fetchReadRelaysByPubkeys, but it selects rows by isWrite instead of isRead.
     */
    override suspend fun fetchWriteRelaysByPubkeys(pubkeys: Collection<String>): Map<String, List<String>> {
        val distinctPubkeys = pubkeys.toSet()
        val builder = StringBuilder()
        builder.append("SELECT pubkey, url FROM nip65 WHERE isWrite = '1' AND pubkey IN (")
        val size = distinctPubkeys.size
        appendPlaceholders(builder, size)
        val statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (pubkey in distinctPubkeys) {
            statement.bindString(index, pubkey)
            index++
        }
        val cancellationSignal = CancellationSignal()
        val relaysByPubkey = CoroutinesRoom.execute(nip65Dao.db, false, cancellationSignal, Callable {
            val cursor = query(nip65Dao.db, statement, false, cancellationSignal)
            try {
                val result = LinkedHashMap<String, MutableList<String>>()
                while (cursor.moveToNext()) {
                    result.getOrPut(cursor.getString(0)) { ArrayList() }.add(cursor.getString(1))
                }
                result as Map<String, List<String>>
            } finally {
                cursor.close()
                statement.release()
            }
        })
        return relaysByPubkey.toMutableMap().apply {
            pubkeys.forEach { pubkey ->
                putIfAbsent(pubkey, emptyList())
            }
        }
    }

    /**
     * Write-side counterpart of fetchReadRelays, with the same per-call statement lifecycle and no
     * default fallback.
     */
    override suspend fun fetchWriteRelays(pubkey: String): List<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT url FROM nip65 WHERE isWrite = '1' AND pubkey = ?", 1)
        statement.bindString(1, pubkey)
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(nip65Dao.db, false, cancellationSignal, Callable {
            val cursor = query(nip65Dao.db, statement, false, cancellationSignal)
            try {
                val result = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(cursor.getString(0))
                }
                result as List<String>
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * Delegates to RelayListDao by casting the injected nip65Dao, which requires that instance to
     * implement RelayListDao.
     */
    override suspend fun getPopularRelays(limit: Int): List<String> = (nip65Dao as RelayListDao).getPopularRelays(limit)
}
