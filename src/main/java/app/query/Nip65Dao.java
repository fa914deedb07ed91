/*
 * Room data-access object for the nip65 relay table. Each read builds SQL, binds pubkeys or a
 * limit into a pooled RoomSQLiteQuery, and hands it to CoroutinesRoom inside a RelayQueryCallable.
 * The callable's kind number picks how cursor rows become a list or map, so the kind passed here
 * must match that callable's switch. Deletes go through DeleteRelaysCallable, and multi-step
 * writes go through RelayListTask inside withTransaction.
 */
package app.query;

import androidx.room.util.StringUtil;
import android.os.CancellationSignal;

import java.util.Collection;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;


public final class Nip65Dao implements RelayListDao {

    /**
     * Shared with the callables, which read dao.db to compile and run their statements.
     */
    public final RoomDatabase db;
    public final InsertionAdapter inserter;

    public Nip65Dao(RoomDatabase db) {
        this.db = db;
        this.inserter = new InsertionAdapter(this, db, 5);
    }

    public final Object loadPubkeys(Collection pubkeys, Continuation callback) {
        final StringBuilder sql = StringUtil.newStringBuilder().append("SELECT DISTINCT(pubkey) FROM nip65 WHERE pubkey IN (");
        final int count = pubkeys.size();
        StringUtil.appendPlaceholders(sql, count);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.append(")").toString(), count);

        int index = 1;
        for (String pubkey : (Collection<String>) pubkeys) {
            query.bindString(index, pubkey);
            index++;
        }

        final CancellationSignal signal = new CancellationSignal();
        final RelayQueryCallable retrieve = new RelayQueryCallable(this, query, 1);
        // The false argument runs the read outside a transaction, and the signal lets Room cancel
        // the query when the coroutine is cancelled. Kind 1 returns the distinct pubkeys as
        // strings.
        return CoroutinesRoom.execute(db, false, signal, retrieve, callback);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeActiveRelays() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT url, isRead, isWrite FROM nip65 WHERE pubkey = (SELECT pubkey FROM account WHERE isActive = 1)", 0);
        // The flow re-runs the callable whenever nip65 or account changes, so switching the active
        // account re-emits. Kind 0 keeps the query alive across those runs.
        return CoroutinesRoom.createFlow(db, false, new String[] {"nip65", "account"}, new RelayQueryCallable(this, query, 0));
    }

    @Override
    public final Object getReadRelays(String pubkey, Continuation callback) {
        // Kind 2 yields a list of url strings.
        return fetch(pubkeyQuery("SELECT url FROM nip65 WHERE isRead = '1' AND pubkey = ?", pubkey), 2, callback);
    }

    @Override
    public final Object getMinCreatedAt(Collection pubkeys, Continuation callback) {
        // Kind 3 yields a map from each pubkey to its earliest createdAt; pubkeys with no rows are
        // absent from the map.
        return fetch(inQuery("SELECT pubkey, MIN(createdAt) AS minCreatedAt FROM nip65 WHERE pubkey IN (", pubkeys, ") GROUP BY pubkey"), 3, callback);
    }

    @Override
    public final Object getPubkeysByWriteRelay(Collection pubkeys, Continuation callback) {
        // Kind 4 yields a map from each url to the set of given pubkeys that write to it.
        return fetch(inQuery("SELECT url, pubkey FROM nip65 WHERE isWrite = '1' AND pubkey IN (", pubkeys, ")"), 4, callback);
    }

    @Override
    public final Object getReadRelaysByPubkeys(Collection pubkeys, Continuation callback) {
        // Kind 5 maps each pubkey to its read urls in cursor order.
        return fetch(inQuery("SELECT pubkey, url FROM nip65 WHERE isRead = '1' AND pubkey IN (", pubkeys, ")"), 5, callback);
    }

    @Override
    public final Object getWriteRelaysByPubkeys(Collection pubkeys, Continuation callback) {
        // Kind 6 falls to queryMap's default branch, which maps each pubkey to its write urls the
        // same way.
        return fetch(inQuery("SELECT pubkey, url FROM nip65 WHERE isWrite = '1' AND pubkey IN (", pubkeys, ")"), 6, callback);
    }

    @Override
    public final Object getWriteRelays(String pubkey, Continuation callback) {
        return fetch(pubkeyQuery("SELECT url FROM nip65 WHERE isWrite = '1' AND pubkey = ?", pubkey), 7, callback);
    }

    @Override
    public final Object getPopularRelays(int limit, Continuation callback) {
        // Ranks urls by how many rows name them. The limit is bound as a long at index 1, so a
        // limit of 3 returns at most three urls.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT url FROM nip65 GROUP BY url ORDER BY COUNT(pubkey) DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        return fetch(query, 8, callback);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeRelays(String pubkey) {
        final RoomSQLiteQuery query = pubkeyQuery("SELECT url, isRead, isWrite FROM nip65 WHERE pubkey = ?", pubkey);
        // Watches only nip65; kind 9 also keeps its query for repeated runs.
        return CoroutinesRoom.createFlow(db, false, new String[] {"nip65"}, new RelayQueryCallable(this, query, 9));
    }

    @Override
    public final Object deleteByPubkeys(Collection pubkeys, Continuation callback) {
        // The true argument asks Room to run the callable inside a transaction; the callable also
        // opens its own.
        return CoroutinesRoom.execute(db, true, new DeleteRelaysCallable(this, pubkeys, 0), callback);
    }

    @Override
    public final Object deleteOrphans(Collection excludePubkeys, Continuation callback) {
        // Kind 1 selects the orphan sweep, and excludePubkeys fill its NOT IN list.
        return CoroutinesRoom.execute(db, true, new DeleteRelaysCallable(this, excludePubkeys, 1), callback);
    }

    @Override
    public final Object replaceRelays(Collection relays, Continuation callback) {
        // RelayListTask kind 2 calls RelayListTransactions.replaceRelays with this dao;
        // withTransaction makes all of its suspending steps one transaction.
        return RoomDatabaseKt.withTransaction(db, new RelayListTask(this, 2, relays), callback);
    }

    @Override
    public final Object refreshRelayLists(Collection relays, Continuation callback) {
        // RelayListTask kind 1 calls RelayListTransactions.refreshRelayLists with this dao, inside
        // one transaction.
        return RoomDatabaseKt.withTransaction(db, new RelayListTask(this, 1, relays), callback);
    }

    private Object fetch(RoomSQLiteQuery query, int kind, Continuation callback) {
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new RelayQueryCallable(this, query, kind), callback);
    }

    /**
     * Builds a one-argument query with the pubkey bound to its only placeholder.
     */
    private static RoomSQLiteQuery pubkeyQuery(String sql, String pubkey) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, pubkey);
        return query;
    }

    /**
     * Wraps head and tail around one placeholder per pubkey; two pubkeys give "head?,?tail", bound
     * at indices 1 and 2.
     */
    private static RoomSQLiteQuery inQuery(String head, Collection pubkeys, String tail) {
        final StringBuilder sql = StringUtil.newStringBuilder().append(head);
        StringUtil.appendPlaceholders(sql, pubkeys.size());
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.append(tail).toString(), pubkeys.size());
        int index = 1;
        for (String pubkey : (Collection<String>) pubkeys) {
            query.bindString(index, pubkey);
            index++;
        }
        return query;
    }
}
