package app.query;

import androidx.room.RoomDatabase;

/**
 * The contact DAO; its one query, the contacts of the active account among some pubkeys, is built
 * by its caller and run through QueryCallable.
 */
public final class ContactDaoImpl implements ContactDao {
    public final RoomDatabase db;

    public ContactDaoImpl(RoomDatabase db) {
        this.db = db;
    }
}
