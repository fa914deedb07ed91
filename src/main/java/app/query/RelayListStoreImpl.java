/*
 * Stores and reads nip65 relay lists with Room, in the Java form of the suspend methods of
 * RelayListStore and its parent interfaces. Each method takes the caller's Continuation and
 * returns what CoroutinesRoom.execute or RoomDatabaseKt.withTransaction returns. Single statements
 * run through execute with their own transaction flag. The compound methods hand a block to
 * withTransaction, and those blocks call back into this store's own methods, so the inner reads
 * and writes run within that transaction. The WriteStatement fields are built once and shared by
 * all calls.
 */
package app.query;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.data.Relay;

import kotlin.jvm.functions.Function1;

public final class RelayListStoreImpl implements RelayListStore {
    public final RoomDatabase database;
    public final WriteStatement deleteListStatement;
    public final WriteStatement deleteUrlStatement;
    public final WriteStatement markStaleStatement;
    public final WriteStatement deleteUnusedStatement;
    public final InsertionAdapter inserter;

    public RelayListStoreImpl(RoomDatabase database) {
        this.database = database;
        // Code 0 falls to the nip65 INSERT OR IGNORE in InsertionAdapter, so a relay row that
        // conflicts with a stored one is skipped rather than replacing it.
        inserter = new InsertionAdapter(this, database, 0);
        // The codes 0–3 distinguish the four statements. ActionTask uses deleteListStatement, deleteUrlStatement and
        // markStaleStatement.
        deleteListStatement = new WriteStatement(database, 0);
        deleteUrlStatement = new WriteStatement(database, 1);
        markStaleStatement = new WriteStatement(database, 2);
        deleteUnusedStatement = new WriteStatement(database, 3);
    }

    @Override
    public final Object insertRelays(List relays, Continuation callback) {
        // The batch is one transaction, so a failure part-way leaves no rows; Unit.INSTANCE is the
        // result a Unit suspend function returns.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                inserter.insert(relays);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return Unit.INSTANCE;
        }, callback);
    }

    @Override
    public final Object deleteRelays(String pubkey, Continuation callback) {
        return CoroutinesRoom.execute(database, true, new ActionTask(this, pubkey, 0), callback);
    }

    @Override
    public final Object markStale(String pubkey, Continuation callback) {
        return CoroutinesRoom.execute(database, true, new ActionTask(this, pubkey, 2), callback);
    }

    @Override
    public final Object deleteUnused(Continuation callback) {
        return CoroutinesRoom.execute(database, true, new RelayTransactionCallable(0, this), callback);
    }

    @Override
    public final Object getRelays(String pubkey, Continuation callback) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT url, isRead, isWrite FROM nip65 WHERE pubkey = ?", 1);
        query.bindString(1, pubkey);
        // Flags are stored as 1 or 0, so nonzero reads back as true; the query is released only
        // after the cursor is closed.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                ArrayList<Relay> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(new Relay(cursor.getString(0), cursor.getInt(1) != 0, cursor.getInt(2) != 0));
                }
                return list;
            } finally {
                cursor.close();
                query.release();
            }
        }, callback);
    }

    @Override
    public final Object findRelays(String pubkey, Continuation callback) {
        return RoomDatabaseKt.withTransaction(database, new RelayListTask(this, 0, pubkey), callback);
    }

    @Override
    public final Object loadRelays(List relays, int count, Continuation callback) {
        // The relays are copied into a new list before the block runs, so later changes to the
        // caller's list do not reach it.
        return RoomDatabaseKt.withTransaction(database, new RelayListLambda(this, new ArrayList(relays), count), callback);
    }

    @Override
    public final Object saveRelays(String pubkey, List relays, Continuation callback) {
        // RelayListTransactions.saveRelays deletes the pubkey's rows and then inserts the new
        // ones; inside this transaction, a failed insert rolls back the delete too.
        Function1 block = c -> RelayListTransactions.saveRelays(this, pubkey, relays, (Continuation) c);
        return RoomDatabaseKt.withTransaction(database, block, callback);
    }

    @Override
    public final Object refreshRelayStore(Collection pubkeys, Continuation callback) {
        return RoomDatabaseKt.withTransaction(database, new RelayListTask(this, 3, pubkeys), callback);
    }

    @Override
    public final Object syncRelays(String pubkey, Collection read, Collection write, Continuation callback) {
        // RelayListTransactions.syncRelays calls this store's saveRelays, so that transaction is
        // started from within this one.
        Function1 block = c -> RelayListTransactions.syncRelays(this, pubkey, read, write, (Continuation) c);
        return RoomDatabaseKt.withTransaction(database, block, callback);
    }
}
