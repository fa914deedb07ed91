package app.query;

import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared contact query on dao.db; kind 4 returns column 0 of each row as a string and
 * releases the query once the rows are read.
 */
public final class QueryCallable implements Callable {
    public final ContactDaoImpl dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(ContactDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.db, query, false, null);
        try {
            ArrayList<String> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
