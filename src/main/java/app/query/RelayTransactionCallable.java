/*
 * Executes a pre-compiled delete or update taken from a SharedSQLiteStatement pool and wraps it in
 * a transaction on the receiver's database. The statement is acquired before the transaction
 * begins and released after it ends, in an outer finally, so the pool gets it back whether the
 * update succeeds or throws.
 */
package app.query;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one pooled prepared statement in its own transaction; kind 0 expects a RelayListStoreImpl
 * receiver, any other kind a CleanupDao.
 */
public final class RelayTransactionCallable implements Callable {
    /**
     * 0 picks the RelayListStoreImpl unused-row delete, and any other value picks the CleanupDao
     * statement.
     */
    public final int kind;
    public final Object receiver;

    public RelayTransactionCallable(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    SharedSQLiteStatement pool = ((RelayListStoreImpl) receiver).deleteUnusedStatement;
                    // Each acquire is paired with the release in the outer finally, including when
                    // beginTransaction itself throws.
                    SupportSQLiteStatement statement = pool.acquire();
                    try {
                        ((RelayListStoreImpl) receiver).database.beginTransaction();
                        try {
                            // setTransactionSuccessful runs only if the update returns, so on failure
                            // endTransaction sees an unmarked transaction.
                            statement.executeUpdateDelete();
                            ((RelayListStoreImpl) receiver).database.setTransactionSuccessful();
                        } finally {
                            ((RelayListStoreImpl) receiver).database.endTransaction();
                        }
                    } finally {
                        pool.release(statement);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SharedSQLiteStatement pool = ((CleanupDao) receiver).statementPool;
                    SupportSQLiteStatement statement = pool.acquire();
                    Integer updated;
                    try {
                        ((CleanupDao) receiver).db.beginTransaction();
                        try {
                            // The count is assigned before the transaction is marked successful,
                            // so if the update fails the exception propagates and no count is
                            // returned.
                            updated = statement.executeUpdateDelete();
                            ((CleanupDao) receiver).db.setTransactionSuccessful();
                        } finally {
                            ((CleanupDao) receiver).db.endTransaction();
                        }
                    } finally {
                        pool.release(statement);
                    }
                    // Returns the updated row count; kind 0 returns Unit.INSTANCE instead.
                    return updated;
                }
        }
    }
}
