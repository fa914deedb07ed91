package app.query;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

/**
 * The shared UPDATE/DELETE statements of the DAOs in one class; code picks the statement: 0–3 of
 * RelayListStoreImpl (three take one argument, 3 none), 4 of CleanupDao.
 */
public final class WriteStatement extends SharedSQLiteStatement {
    public final int code;

    public WriteStatement(RoomDatabase database, int code) {
        super(database);
        this.code = code;
    }

    @Override
    protected String createQuery() {
        switch (code) {
            case 0:
                return "DELETE FROM nip65 WHERE pubkey = ?";
            case 1:
                return "DELETE FROM nip65 WHERE url = ?";
            case 2:
                return "UPDATE nip65 SET createdAt = 0 WHERE pubkey = ?";
            case 3:
                return "DELETE FROM nip65 WHERE isRead = 0 AND isWrite = 0";
            default:
                return "DELETE FROM reaction WHERE eventId NOT IN (SELECT id FROM post)";
        }
    }
}
