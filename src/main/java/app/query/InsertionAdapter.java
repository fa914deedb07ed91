/*
 * Writes entities through Room's EntityInsertionAdapter for three tables, with one class serving
 * them all. The code fixed at construction picks both the INSERT text in createQuery and the
 * binding in bind, so the two switches must stay in step. Each value passed in must be of the
 * entity class for that code, or the cast in bind throws. In every bind branch the argument
 * positions follow the column order of the matching INSERT.
 */
package app.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.Nip65Entity;
import app.entity.PostEntity;

import data.ProfileEntity;

/**
 * The insertion adapters of the DAOs in one class; code picks the table: 1 post, 2 profile,
 * 5 nip65.
 */
public final class InsertionAdapter extends EntityInsertionAdapter {
    public final int code;
    public final Object dao;

    public InsertionAdapter(Object dao, RoomDatabase database, int code) {
        super(database);
        this.code = code;
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        // Any code other than 1 or 2 selects the nip65 insert; RelayListStoreImpl passes 0.
        switch (code) {
            case 1:
                // OR IGNORE: a row that conflicts with a stored post is skipped, and the stored
                // row is kept unchanged.
                return "INSERT OR IGNORE INTO `post` (`id`,`pubkey`,`replyToId`,`replyRelayHint`,`content`,`createdAt`) VALUES (?,?,?,?,?,?)";
            case 2:
                // OR REPLACE: a conflicting profile row is overwritten by the one written last,
                // whatever its createdAt.
                return "INSERT OR REPLACE INTO `profile` (`pubkey`,`name`,`about`,`picture`,`nip05`,`lud16`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `nip65` (`pubkey`,`url`,`isRead`,`isWrite`,`createdAt`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        switch (code) {
            case 1: {
                PostEntity entity = (PostEntity) value;
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getPubkey());
                bindNullable(statement, 3, entity.getReplyToId());
                bindNullable(statement, 4, entity.getReplyRelayHint());
                statement.bindString(5, entity.getContent());
                statement.bindLong(6, entity.getCreatedAt());
                return;
            }
            case 2: {
                ProfileEntity entity = (ProfileEntity) value;
                statement.bindString(1, entity.getPubkey());
                bindNullable(statement, 2, entity.getName());
                bindNullable(statement, 3, entity.getAbout());
                bindNullable(statement, 4, entity.getPicture());
                bindNullable(statement, 5, entity.getNip05());
                bindNullable(statement, 6, entity.getLud16());
                // Profile createdAt is nullable, unlike the post and nip65 ones, so a null is
                // stored as SQL NULL rather than unboxed.
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getCreatedAt());
                }
                return;
            }
            default: {
                Nip65Entity entity = (Nip65Entity) value;
                statement.bindString(1, entity.getPubkey());
                statement.bindString(2, entity.getUrl());
                // Booleans are stored as 1 or 0; getRelays in RelayListStoreImpl reads them back
                // as nonzero.
                statement.bindLong(3, entity.isRead() ? 1L : 0L);
                statement.bindLong(4, entity.isWrite() ? 1L : 0L);
                statement.bindLong(5, entity.getCreatedAt());
            }
        }
    }

    /**
     * Binds SQL NULL for a null string, so the nullable text columns can hold NULL.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
