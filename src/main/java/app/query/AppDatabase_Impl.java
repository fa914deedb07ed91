/*
 * Room's implementation of the app database: it builds the SQLite open helper at schema version
 * 26, creates and drops the six tables, lists seven auto-migration steps and hands out one
 * instance of each DAO. Opening the database starts change tracking on the six tables, and
 * clearing empties them all in one transaction.
 */
package app.query;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ui.variant.SizeVariant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The database implementation Room.databaseBuilder loads by name; createOpenHelper holds the schema.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is volatile so the unlocked null check in its getter sees an instance only
     * after it is fully built on another thread.
     */
    private volatile PostDaoImpl _postDao;
    private volatile Nip65Dao _nip65Dao;
    private volatile ContactDaoImpl _contactDao;
    private volatile RelayListStoreImpl _relayListStore;
    private volatile CleanupDao _cleanupDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 26 is the schema version; an older file is migrated up to it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(26) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Tables are created with IF NOT EXISTS, so running this over a file that already
                // has them changes nothing.
                createTables(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets this run on a file missing some of the tables.
                db.execSQL("DROP TABLE IF EXISTS `post`");
                db.execSQL("DROP TABLE IF EXISTS `profile`");
                db.execSQL("DROP TABLE IF EXISTS `contact`");
                db.execSQL("DROP TABLE IF EXISTS `nip65`");
                db.execSQL("DROP TABLE IF EXISTS `account`");
                db.execSQL("DROP TABLE IF EXISTS `reaction`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened database for the base class, then sets up change tracking on
                // it for the tables named in createInvalidationTracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every schema passes, so an opened file is never compared against the expected
                // tables and columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "app-schema-26", "app-schema-26");
        // The file name comes from the builder's configuration; the callback above supplies the
        // create, open and validation steps.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /** The schema's tables and indexes, each created if missing. */
    public static void createTables(SupportSQLiteDatabase db) {
        // post rows are unique by id, so a second row with the same id meets the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`id` TEXT NOT NULL, `pubkey` TEXT NOT NULL, `replyToId` TEXT, `replyRelayHint` TEXT, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // These indexes serve queries on post that filter by pubkey or by replyToId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_post_pubkey` ON `post` (`pubkey`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_post_replyToId` ON `post` (`replyToId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`pubkey` TEXT NOT NULL, `name` TEXT, `about` TEXT, `picture` TEXT, `nip05` TEXT, `lud16` TEXT, `createdAt` INTEGER, PRIMARY KEY(`pubkey`))");
        // The composite key allows one contact row per pair of pubkey and contactPubkey.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`pubkey` TEXT NOT NULL, `contactPubkey` TEXT NOT NULL, `relayUrl` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`pubkey`, `contactPubkey`))");
        // nip65 holds one row per pubkey and url; isRead and isWrite are INTEGER columns, SQLite
        // having no boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nip65` (`pubkey` TEXT NOT NULL, `url` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `isWrite` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`pubkey`, `url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`pubkey` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`pubkey`))");
        // One reaction row per pair of eventId and pubkey.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reaction` (`eventId` TEXT NOT NULL, `pubkey` TEXT NOT NULL, PRIMARY KEY(`eventId`, `pubkey`))");
    }

    /** The auto-migrations of versions 19 to 26, one step each. */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        List<Migration> steps = new ArrayList<>();
        // Variants 0 through 6 give seven steps, one for each version step from 19 to 26.
        for (int variant = 0; variant <= 6; variant++) {
            steps.add(new SizeVariant(variant));
        }
        return steps;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the six names are the tables
        // whose writes notify observers.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "post", "profile", "contact", "nip65", "account", "reaction");
    }

    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction: if any throws, endTransaction runs without
            // success and none of them take effect.
            beginTransaction();
            _db.execSQL("DELETE FROM `post`");
            _db.execSQL("DELETE FROM `profile`");
            _db.execSQL("DELETE FROM `contact`");
            _db.execSQL("DELETE FROM `nip65`");
            _db.execSQL("DELETE FROM `account`");
            _db.execSQL("DELETE FROM `reaction`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public PostDaoImpl postDao() {
        // Fast path without the lock once the DAO exists; the second null check inside the lock
        // keeps two racing threads from building two instances.
        if (_postDao != null) {
            return _postDao;
        }
        synchronized (this) {
            if (_postDao == null) {
                _postDao = new PostDaoImpl(this);
            }
            return _postDao;
        }
    }

    @Override
    public Nip65Dao nip65Dao() {
        if (_nip65Dao != null) {
            return _nip65Dao;
        }
        synchronized (this) {
            if (_nip65Dao == null) {
                _nip65Dao = new Nip65Dao(this);
            }
            return _nip65Dao;
        }
    }

    @Override
    public ContactDaoImpl contactDao() {
        if (_contactDao != null) {
            return _contactDao;
        }
        synchronized (this) {
            if (_contactDao == null) {
                _contactDao = new ContactDaoImpl(this);
            }
            return _contactDao;
        }
    }

    @Override
    public RelayListStoreImpl relayListStore() {
        if (_relayListStore != null) {
            return _relayListStore;
        }
        synchronized (this) {
            if (_relayListStore == null) {
                _relayListStore = new RelayListStoreImpl(this);
            }
            return _relayListStore;
        }
    }

    @Override
    public CleanupDao cleanupDao() {
        if (_cleanupDao != null) {
            return _cleanupDao;
        }
        synchronized (this) {
            if (_cleanupDao == null) {
                _cleanupDao = new CleanupDao(this);
            }
            return _cleanupDao;
        }
    }
}
