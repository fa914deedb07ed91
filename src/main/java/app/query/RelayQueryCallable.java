/*
 * Runs a prepared nip65 query and converts its cursor into the shape its caller expects, chosen by
 * kind. call sends kinds 3 to 6 to queryMap and every other kind to queryList. List kinds read
 * columns by position; map kinds look columns up by name and group rows under a key column. Every
 * kind except 0 and 9 returns its query to Room's pool after one run. Kinds 0 and 9 back
 * observable flows that run the same query again on each table change, so they release it only in
 * finalize.
 */
package app.query;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import app.data.Relay;

public final class RelayQueryCallable implements Callable {
    /**
     * Must agree with the SQL that the dao built, because each branch assumes the column layout of
     * its matching Nip65Dao method.
     */
    public final int kind;
    public final Nip65Dao dao;
    public final RoomSQLiteQuery query;

    public RelayQueryCallable(Nip65Dao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Each branch opens a cursor on dao.db and closes it in finally, even when reading a row
     * throws.
     */
    public final ArrayList queryList() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        Nip65Dao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    // Kind 0 reads url, isRead and isWrite by position; any nonzero integer
                    // becomes true, so 0 maps to false and 1 to true.
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    ArrayList list;
                    try {
                        // The row count only sizes the list up front.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String value = cursor.getString(0);
                            boolean firstFlag = cursor.getInt(1) != 0;
                            boolean secondFlag = cursor.getInt(2) != 0;
                            list.add(new Relay(value, firstFlag, secondFlag));
                        }
                    } finally {
                        // The query stays bound here so that the next flow emission can run it
                        // again.
                        cursor.close();
                    }
                    return list;
                }
            // Kinds 1, 2, 7 and 8 each collect the first column as strings and release the query
            // after this single run.
            case 1:
                {
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        // Returns the query to Room's shared pool once all rows are read or
                        // reading fails.
                        query.release();
                    }
                    return list;
                }
            case 2:
                {
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            case 7:
                {
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            case 8:
                {
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            default:
                {
                    // Reached by kind 9 and any other unlisted kind. It uses the same Relay
                    // mapping as kind 0 and keeps the query for later runs.
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String value = cursor.getString(0);
                            boolean firstFlag = cursor.getInt(1) != 0;
                            boolean secondFlag = cursor.getInt(2) != 0;
                            list.add(new Relay(value, firstFlag, secondFlag));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    /**
     * Each branch finds its columns by name, so getColumnIndexOrThrow throws if the SQL lacks a
     * column or an alias such as minCreatedAt.
     */
    public final LinkedHashMap queryMap() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        Nip65Dao dao = this.dao;
        switch (kind) {
            case 3:
                {
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    LinkedHashMap map;
                    try {
                        // Kind 3 pairs each pubkey with its MIN(createdAt). Rows (a,100) and
                        // (b,50) give {a=100, b=50} in cursor order.
                        int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                        int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minCreatedAt");
                        map = new LinkedHashMap<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(keyColumn);
                            // A NULL minimum stores null for the key. With GROUP BY pubkey each
                            // key arrives once, so the containsKey check keeps the first value
                            // seen.
                            if (cursor.isNull(valueColumn)) {
                                map.put(key, null);
                                continue;
                            }
                            Long minCreatedAt = cursor.getLong(valueColumn);
                            if (!map.containsKey(key)) {
                                map.put(key, minCreatedAt);
                            }
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return map;
                }
            case 4:
                {
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    LinkedHashMap map;
                    try {
                        // Kind 4 groups by url. Rows (u1,p1), (u1,p2) and (u2,p1) give
                        // {u1=[p1,p2], u2=[p1]}; set order is unspecified and duplicate pubkeys
                        // collapse.
                        int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                        map = new LinkedHashMap<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(keyColumn);
                            Set set;
                            if (map.containsKey(key)) {
                                set = (Set) map.get(key);
                            } else {
                                set = new HashSet<>();
                                map.put(key, set);
                            }
                            // A NULL pubkey still registers the url, with an empty set.
                            if (cursor.isNull(valueColumn)) {
                                continue;
                            }
                            set.add(cursor.getString(valueColumn));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return map;
                }
            case 5:
                {
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    LinkedHashMap map;
                    try {
                        // Kind 5 gathers the urls of each pubkey in row order, and the
                        // LinkedHashMap keeps keys in first-seen order.
                        int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                        int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        map = new LinkedHashMap<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(keyColumn);
                            List list;
                            if (map.containsKey(key)) {
                                list = (List) map.get(key);
                            } else {
                                list = new ArrayList<>();
                                map.put(key, list);
                            }
                            // A NULL url leaves the pubkey mapped to an empty list.
                            if (cursor.isNull(valueColumn)) {
                                continue;
                            }
                            list.add(cursor.getString(valueColumn));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return map;
                }
            default:
                {
                    Cursor cursor = DBUtil.query(dao.db, query, false, null);
                    LinkedHashMap map;
                    try {
                        // Reached by kind 6 and any other kind that enters queryMap; the grouping
                        // is identical to kind 5.
                        int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                        int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        map = new LinkedHashMap<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(keyColumn);
                            List list;
                            if (map.containsKey(key)) {
                                list = (List) map.get(key);
                            } else {
                                list = new ArrayList<>();
                                map.put(key, list);
                            }
                            if (cursor.isNull(valueColumn)) {
                                continue;
                            }
                            list.add(cursor.getString(valueColumn));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return map;
                }
        }
    }

    /**
     * The result is an ArrayList or a LinkedHashMap depending on kind, and Room's execute passes
     * it back to the suspended caller uncast.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return queryList();
            case 1:
                return queryList();
            case 2:
                return queryList();
            case 3:
                return queryMap();
            case 4:
                return queryMap();
            case 5:
                return queryMap();
            case 6:
                return queryMap();
            case 7:
                return queryList();
            case 8:
                return queryList();
            default:
                return queryList();
        }
    }

    // kinds 0 and 9 keep their query until this callable is collected
    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 0:
                query.release();
                return;
            case 9:
                query.release();
                return;
            // These kinds already released their query in queryList or queryMap, so only the
            // superclass finalizer runs.
            default:
                super.finalize();
                return;
        }
    }
}
