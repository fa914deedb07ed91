/*
 * Runs one prepared write against a RelayListStoreImpl's Room database as a Callable and returns
 * Unit. call sends every actionType to runAction. runAction picks the matching
 * SharedSQLiteStatement and acquires a compiled statement from it. It binds the argument as text
 * to placeholder 1, executes it as an update or delete inside a transaction, and hands the
 * statement back to its pool.
 */
package app.query;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import java.util.concurrent.Callable;

/**
 * Runs one statement with a single bound argument. Type 0 takes it from dataSource.deleteListStatement, type 1
 * from deleteUrlStatement, and any other type from markStaleStatement.
 */
public final class ActionTask implements Callable {
    /**
     * Read by both call and runAction; any value other than 0 or 1, negatives included, takes the
     * default branch in each.
     */
    public final int actionType;
    public final RelayListStoreImpl dataSource;
    /**
     * Bound with bindString to index 1 of whichever statement is chosen, so each of the three
     * statements needs a placeholder at that index.
     */
    public final String argument;

    /**
     * The type comes last here although it is the first field.
     */
    public ActionTask(RelayListStoreImpl dataSource, String argument, int type) {
        this.actionType = type;
        this.dataSource = dataSource;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Every type returns the same Unit.INSTANCE value. The work happens in runAction.
        switch (actionType) {
            case 0: {
                runAction();
                return Unit.INSTANCE;
            }
            case 1: {
                runAction();
                return Unit.INSTANCE;
            }
            default: {
                runAction();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Returns Unit.INSTANCE once the transaction ends, and the affected-row count from
     * executeUpdateDelete is not kept. If the update throws, the transaction ends without being
     * marked successful, so the change is rolled back and the exception propagates.
     */
    public final kotlin.Unit runAction() {
        switch (actionType) {
            case 0: {
                SharedSQLiteStatement pool = dataSource.deleteListStatement;
                RoomDatabase database = dataSource.database;
                // acquire() comes before the try blocks, so a failing acquire leaves nothing to
                // return to the pool.
                androidx.sqlite.db.SupportSQLiteStatement statement = pool.acquire();
                statement.bindString(1, argument);
                try {
                    // setTransactionSuccessful() is reached only if executeUpdateDelete() returns normally;
                    // endTransaction() always follows beginTransaction().
                    // pool.release(statement) runs last, even when any of these throw.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same sequence as type 0, on the URL delete statement.
                SharedSQLiteStatement pool = dataSource.deleteUrlStatement;
                RoomDatabase database = dataSource.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = pool.acquire();
                statement.bindString(1, argument);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same sequence again; this branch serves every type other than 0 and 1.
                SharedSQLiteStatement pool = dataSource.markStaleStatement;
                RoomDatabase database = dataSource.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = pool.acquire();
                statement.bindString(1, argument);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
