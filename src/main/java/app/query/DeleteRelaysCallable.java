/*
 * Deletes nip65 rows inside a database transaction and reports the outcome to the coroutine that
 * runs it. Kind 0 removes every row whose pubkey is in the collection and returns Unit. Any other
 * kind sweeps rows whose pubkey is absent from the collection, from profile, from account and from
 * the contacts of account pubkeys, and returns the row count. Both paths build one placeholder per
 * pubkey, bind the pubkeys from index 1 in iteration order, then execute the statement once.
 */
package app.query;

import androidx.room.util.StringUtil;
import java.util.Collection;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;


public final class DeleteRelaysCallable implements Callable {
    /**
     * Nip65Dao passes 0 from deleteByPubkeys and 1 from deleteOrphans; any nonzero value takes the
     * sweep.
     */
    public final int kind;
    public final Nip65Dao dao;
    public final Collection pubkeys;

    public DeleteRelaysCallable(Nip65Dao dao, Collection pubkeys, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.pubkeys = pubkeys;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Nip65Dao dao = this.dao;
        Collection pubkeys = this.pubkeys;
        switch (kind) {
            case 0:
                {
                    StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM nip65 WHERE pubkey IN (");
                    // Three pubkeys give "IN (?,?,?)", which the loop below fills at indices 1, 2
                    // and 3.
                    StringUtil.appendPlaceholders(builder, pubkeys.size());
                    String sql = builder.append(")").toString();
                    SupportSQLiteStatement statement = dao.db.compileStatement(sql);
                    int index = 1;
                    for (String pubkey : (Collection<String>) pubkeys) {
                        statement.bindString(index, pubkey);
                        index++;
                    }
                    RoomDatabase db = dao.db;
                    // Compile and bind run outside the transaction; setTransactionSuccessful is reached only
                    // if the update returns normally.
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A row is kept if its pubkey has a profile, belongs to an account, is a
                    // contact of an account, or was passed in; every other nip65 row is deleted.
                    StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM nip65 WHERE pubkey NOT IN (SELECT pubkey FROM profile) AND pubkey NOT IN (");
                    StringUtil.appendPlaceholders(builder, pubkeys.size());
                    String sql = builder.append(") AND pubkey NOT IN (SELECT pubkey FROM account)AND pubkey NOT IN (SELECT contactPubkey FROM contact WHERE pubkey IN (SELECT pubkey FROM account))")
                            .toString();
                    SupportSQLiteStatement statement = dao.db.compileStatement(sql);
                    int index = 1;
                    for (String pubkey : (Collection<String>) pubkeys) {
                        statement.bindString(index, pubkey);
                        index++;
                    }
                    RoomDatabase db = dao.db;
                    db.beginTransaction();
                    Integer deleted;
                    try {
                        // executeUpdateDelete returns the number of rows removed, which is boxed
                        // here for the Callable result.
                        deleted = statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    // Returns the deleted row count, unlike kind 0, which returns
                    // Unit.INSTANCE.
                    return deleted;
                }
        }
    }
}
