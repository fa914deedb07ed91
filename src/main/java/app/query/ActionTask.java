package app.query;

import kotlin.Unit;
import java.util.concurrent.Callable;

/**
 * Runs one statement with a single bound argument. Type 0 takes it from dataSource.writer, type 1
 * from reader, and any other type from updater.
 */
public final class ActionTask implements Callable {
    public final int actionType;
    public final PostStoreImpl dataSource;
    public final String argument;

    public ActionTask(PostStoreImpl dataSource, String argument, int type) {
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

    public final kotlin.Unit runAction() {
        switch (actionType) {
            case 0: {
                l.d_2 pool = dataSource.writer;
                w3.b0_2 database = dataSource.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = pool.c();
                // argument binds at index 1 and is the only value bound.
                statement.bindString(1, argument);
                try {
                    // o() is reached only if t() returns normally. l() always follows c().
                    // pool.l(statement) runs last, even when any of these throw.
                    database.c();
                    try {
                        statement.executeUpdateDelete();
                        database.o();
                    } finally {
                        database.l();
                    }
                } finally {
                    pool.l(statement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                l.d_2 pool = dataSource.reader;
                w3.b0_2 database = dataSource.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = pool.c();
                statement.bindString(1, argument);
                try {
                    database.c();
                    try {
                        statement.executeUpdateDelete();
                        database.o();
                    } finally {
                        database.l();
                    }
                } finally {
                    pool.l(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                l.d_2 pool = dataSource.updater;
                w3.b0_2 database = dataSource.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = pool.c();
                statement.bindString(1, argument);
                try {
                    database.c();
                    try {
                        statement.executeUpdateDelete();
                        database.o();
                    } finally {
                        database.l();
                    }
                } finally {
                    pool.l(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
