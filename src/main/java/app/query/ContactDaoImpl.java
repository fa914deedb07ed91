package app.query;

import database.SqlDatabase;

/**
 * The contact DAO; its one query, the contacts of the active account among some pubkeys, is built
 * by its caller and run through QueryCallable.
 */
public final class ContactDaoImpl implements ContactDao {
    public final SqlDatabase db;

    public ContactDaoImpl(SqlDatabase db) {
        this.db = db;
    }
}
