package app.query;

import androidx.room.RoomDatabase;

/**
 * The app's Room database: tables post, profile, contact, nip65, account and reaction.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract PostDaoImpl postDao();

    public abstract Nip65Dao nip65Dao();

    public abstract ContactDaoImpl contactDao();

    public abstract RelayListStoreImpl relayListStore();

    public abstract CleanupDao cleanupDao();
}
