/*
 * Runs one Room read query against a PostDaoImpl's database and turns the cursor into the result
 * its queryType selects. call sends each type to one of three readers. queryList builds lists of
 * PostEntity, PostEntityExtended or String, and queryFirstInt gives an Integer from column 0. An
 * inline reader builds one PostEntity, one ProfileRecord or an id-to-ProfileRecord map. Every path
 * closes its cursor with try-with-resources, and each type releases the query once, either in a
 * finally inside call or later in finalize.
 */
package app.query;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import app.entity.PostEntityExtended;
import app.entity.PostEntity;
import app.profile.ProfileRecord;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

/**
 * queryType is switched on in call, queryList, queryFirstInt and finalize, so a new or moved type
 * has to be placed consistently in all four. A type read without a finally has to be listed in
 * finalize, and a type listed there must not also release the query during call.
 */
public final class QueryTask implements Callable {
    // Selects which query this task runs and how its rows are read
    public final int queryType;
    /**
     * Only its database field is used, as the connection passed to every DBUtil.query call.
     */
    public final PostDaoImpl dataSource;
    /**
     * Each queryType calls query.release() in exactly one place. Types 1–4, 6, 8, 9, 10 and 13 call it
     * in finalize. Every other type, including values outside 0–19, calls it in a finally during
     * call.
     */
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * The type is the last argument here. The task keeps the query and releases it itself, in call
     * or in finalize according to the type.
     */
    public QueryTask(PostDaoImpl dataSource, androidx.room.RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.dataSource = dataSource;
        this.query = query;
    }

    /**
     * Returns Object because the result depends on queryType: an ArrayList, an Integer, a
     * PostEntity, a ProfileRecord, a LinkedHashMap, or null.
     */
    @Override
    public final Object call() {
        // Types 1–4, 6 and 8 go to queryFirstInt, and 11, 13 and 14 are read inline below. Every
        // other value, including anything outside 0–19, goes to queryList.
        switch (queryType) {
            case 0:
                return queryList();
            case 1:
                // Types 1–4 and 6 have matching cases in queryFirstInt, all reading column 0 of
                // the first row the same way.
                return queryFirstInt();
            case 2:
                return queryFirstInt();
            case 3:
                return queryFirstInt();
            case 4:
                return queryFirstInt();
            // Type 5 reads plain posts in queryList and releases the query there.
            case 5:
                return queryList();
            case 6:
                return queryFirstInt();
            // Type 7 likewise reads plain posts with a finally release.
            case 7:
                return queryList();
            // Type 8 has no case of its own in queryFirstInt and is read by that method's default
            // branch.
            case 8:
                return queryFirstInt();
            // Types 9 and 10 build extended posts in queryList and leave the release to finalize.
            case 9:
                return queryList();
            case 10:
                return queryList();
            case 11: {
                // Only the first row becomes a PostEntity; extra rows are ignored and an empty
                // result returns null. With try-with-resources plus finally, the cursor is closed
                // before query.release() runs, and both happen even if a column lookup throws.
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    if (cursor.moveToFirst()) {
                        // id, pubkey and content are read without null checks, while replyToId and
                        // replyRelayHint turn SQL NULL into Java null.
                        return new PostEntity(
                            cursor.getString(idIndex),
                            cursor.getString(pubkeyIndex),
                            cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                            cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(createdAtIndex)
                        );
                    } else {
                        return null;
                    }
                } finally {
                    // Type 11 is not listed in finalize, so this is its only release.
                    query.release();
                }
            }
            case 12:
                return queryList();
            case 13: {
                // Type 13 maps each row's id to a profile and keeps the query's row order. Columns
                // 0–5 are read by position. The query must put the six profile fields first, in
                // constructor order, and also return a column named id. query.release() is not called
                // here because finalize handles this type.
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    LinkedHashMap<String, ProfileRecord> result = new LinkedHashMap<>();
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        // A row with all six profile columns NULL stores null for its id, and this
                        // put overwrites any record already stored for that id.
                        if (
                            cursor.isNull(0) &&
                            cursor.isNull(1) &&
                            cursor.isNull(2) &&
                            cursor.isNull(3) &&
                            cursor.isNull(4) &&
                            cursor.isNull(5)
                        ) {
                            // continue skips building the record, so an all-NULL row never reaches
                            // the containsKey check.
                            result.put(id, null);
                            continue;
                        }
                        // Column 0 is read without a null check, unlike columns 1–5. Column 5 is
                        // boxed to Long so a NULL stays null.
                        ProfileRecord value = new ProfileRecord(
                            cursor.getString(0),
                            cursor.isNull(1) ? null : cursor.getString(1),
                            cursor.isNull(2) ? null : cursor.getString(2),
                            cursor.isNull(3) ? null : cursor.getString(3),
                            cursor.isNull(4) ? null : cursor.getString(4),
                            cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5))
                        );
                        // Among rows that share an id, the first stored entry wins, and
                        // containsKey is also true for a key mapped to null. For id A, a record
                        // followed by an all-NULL row leaves A mapped to null through the
                        // overwrite above. An all-NULL row followed by a record also leaves A
                        // mapped to null, because this check skips the record.
                        if (!result.containsKey(id)) {
                            result.put(id, value);
                        }
                    }
                    // Zero rows return an empty map, not null.
                    return result;
                }
            }
            case 14: {
                // Reads the first row by position into a ProfileRecord and needs no id column.
                // Type 14 is not in finalize, so the finally below is its release.
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    if (cursor.moveToFirst()) {
                        // Column 0 is read without a null check while columns 1–5 map SQL NULL to
                        // null, exactly as in type 13.
                        return new ProfileRecord(
                            cursor.getString(0),
                            cursor.isNull(1) ? null : cursor.getString(1),
                            cursor.isNull(2) ? null : cursor.getString(2),
                            cursor.isNull(3) ? null : cursor.getString(3),
                            cursor.isNull(4) ? null : cursor.getString(4),
                            cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5))
                        );
                    } else {
                        // With no rows the result is null, and the finally still releases the
                        // query.
                        return null;
                    }
                } finally {
                    query.release();
                }
            }
            // Types 15 and 16 return string lists from column 0; 17–19 return plain post lists.
            case 15:
                return queryList();
            case 16:
                return queryList();
            case 17:
                return queryList();
            case 18:
                return queryList();
            case 19:
                return queryList();
            // Unknown types reach queryList's default branch, which reads plain posts and releases
            // the query in a finally.
            default:
                return queryList();
        }
    }

    // These query types release their query here rather than after reading it
    @Override
    public final void finalize() throws Throwable {
        // The listed types are exactly those whose read path has no finally calling query.release().
        // Every other type already called it in call, so default does not call it again.
        switch (queryType) {
            // For the types listed here the release waits until the garbage collector finalizes
            // this task, so the query stays held after call returns, even when call threw.
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            case 4:
                query.release();
                return;
            case 6:
                query.release();
                return;
            // Type 8 reaches queryFirstInt's default branch, which also never releases.
            case 8:
                query.release();
                return;
            // Types 9 and 10 are the queryList branches without a finally.
            case 9:
                query.release();
                return;
            case 10:
                query.release();
                return;
            case 13:
                query.release();
                return;
            default:
                // The class extends only Object, so this runs Object's empty finalize.
                super.finalize();
                return;
        }
    }

    /**
     * Reads every row into a new ArrayList; no rows give an empty list, never null. Types 0, 5, 7,
     * 12, 17–19 and default read the six post columns, 9 and 10 build PostEntityExtended with
     * joined fields, and 15 and 16 collect column 0 as strings. Every type here except 9 and 10
     * releases the query in a finally.
     */
    public final ArrayList queryList() {
        switch (queryType) {
            case 0: {
                // Each DBUtil.query call passes false for maybeCopy, so the cursor is used as
                // returned rather than copied, and null for the cancellation signal.
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    // Columns are located by name once before the loop, so their order in the
                    // SELECT does not matter here, unlike the positional reads of types 13–16. A
                    // missing column makes getColumnIndexOrThrow throw before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // getCount() only sets the starting capacity; the loop adds one entry per row.
                    ArrayList<PostEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PostEntity(
                            cursor.getString(idIndex),
                            cursor.getString(pubkeyIndex),
                            cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                            cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(createdAtIndex)
                        ));
                    }
                    // Returning inside the try still closes the cursor and then runs the finally
                    // release before the caller gets the list.
                    return result;
                } finally {
                    // The finally covers the whole read, so the query is released even if a lookup
                    // or a row read throws.
                    query.release();
                }
            }
            // Same six-column post read as type 0.
            case 5: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList<PostEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PostEntity(
                            cursor.getString(idIndex),
                            cursor.getString(pubkeyIndex),
                            cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                            cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(createdAtIndex)
                        ));
                    }
                    return result;
                } finally {
                    query.release();
                }
            }
            // Type 7 repeats the same read again.
            case 7: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList<PostEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PostEntity(
                            cursor.getString(idIndex),
                            cursor.getString(pubkeyIndex),
                            cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                            cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(createdAtIndex)
                        ));
                    }
                    return result;
                } finally {
                    query.release();
                }
            }
            // Types 9 and 10 add the author, reply-target and count columns. They have no finally
            // calling query.release(), because finalize handles them.
            case 9: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Six more columns are looked up besides the post columns; any missing one
                    // throws before a row is read.
                    int isLikedByMeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLikedByMe");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
                    int numOfRepliesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numOfReplies");
                    int replyToPubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToPubkey");
                    int replyToNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToName");
                    // Each row becomes a PostEntity from the six post columns, wrapped with the
                    // joined author, reply-target and count fields.
                    ArrayList<PostEntityExtended> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The argument order differs from the lookup order. The reply-target
                        // pubkey and name come first, then the author name and picture, then the
                        // reply count and the liked flag.
                        result.add(new PostEntityExtended(
                            new PostEntity(
                                cursor.getString(idIndex),
                                cursor.getString(pubkeyIndex),
                                cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                                cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                                cursor.getString(contentIndex),
                                cursor.getLong(createdAtIndex)
                            ),
                            cursor.isNull(replyToPubkeyIndex) ? null : cursor.getString(replyToPubkeyIndex),
                            cursor.isNull(replyToNameIndex) ? null : cursor.getString(replyToNameIndex),
                            cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                            cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex),
                            cursor.getInt(numOfRepliesIndex),
                            cursor.getInt(isLikedByMeIndex) != 0
                        ));
                    }
                    // The cursor is closed on return, but the query stays held until finalize.
                    return result;
                }
            }
            // Reads exactly as type 9 does, with the same columns, the same mapping and the
            // release left to finalize.
            case 10: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int isLikedByMeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLikedByMe");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
                    int numOfRepliesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numOfReplies");
                    int replyToPubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToPubkey");
                    int replyToNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToName");
                    ArrayList<PostEntityExtended> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PostEntityExtended(
                            new PostEntity(
                                cursor.getString(idIndex),
                                cursor.getString(pubkeyIndex),
                                cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                                cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                                cursor.getString(contentIndex),
                                cursor.getLong(createdAtIndex)
                            ),
                            cursor.isNull(replyToPubkeyIndex) ? null : cursor.getString(replyToPubkeyIndex),
                            cursor.isNull(replyToNameIndex) ? null : cursor.getString(replyToNameIndex),
                            cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                            cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex),
                            cursor.getInt(numOfRepliesIndex),
                            cursor.getInt(isLikedByMeIndex) != 0
                        ));
                    }
                    return result;
                }
            }
            // Same post read as type 0, with its own finally release.
            case 12: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList<PostEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PostEntity(
                            cursor.getString(idIndex),
                            cursor.getString(pubkeyIndex),
                            cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                            cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(createdAtIndex)
                        ));
                    }
                    return result;
                } finally {
                    query.release();
                }
            }
            // Only column 0 is read, by position and without a null check, so the query's first
            // column must hold the string. Zero rows give an empty list.
            case 15: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    ArrayList<String> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(cursor.getString(0));
                    }
                    return result;
                } finally {
                    query.release();
                }
            }
            // Same single-column string read as type 15.
            case 16: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    ArrayList<String> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(cursor.getString(0));
                    }
                    return result;
                } finally {
                    query.release();
                }
            }
            // Types 17, 18 and 19 each repeat the six-column post read of type 0.
            case 17: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList<PostEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PostEntity(
                            cursor.getString(idIndex),
                            cursor.getString(pubkeyIndex),
                            cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                            cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(createdAtIndex)
                        ));
                    }
                    return result;
                } finally {
                    query.release();
                }
            }
            case 18: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList<PostEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PostEntity(
                            cursor.getString(idIndex),
                            cursor.getString(pubkeyIndex),
                            cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                            cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(createdAtIndex)
                        ));
                    }
                    return result;
                } finally {
                    query.release();
                }
            }
            case 19: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList<PostEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PostEntity(
                            cursor.getString(idIndex),
                            cursor.getString(pubkeyIndex),
                            cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                            cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(createdAtIndex)
                        ));
                    }
                    return result;
                } finally {
                    query.release();
                }
            }
            // Reached only by queryType values outside 0–19, e.g. 20 or -1, because every type
            // that call sends here from inside that range has its own case.
            default: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyRelayHintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyRelayHint");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList<PostEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PostEntity(
                            cursor.getString(idIndex),
                            cursor.getString(pubkeyIndex),
                            cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex),
                            cursor.isNull(replyRelayHintIndex) ? null : cursor.getString(replyRelayHintIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(createdAtIndex)
                        ));
                    }
                    return result;
                } finally {
                    // The query is released in this finally, since the default type is not listed
                    // in finalize.
                    query.release();
                }
            }
        }
    }

    /**
     * Returns column 0 of the first row, or 0 when there are no rows. An empty result and a real 0
     * therefore look the same. This method never calls query.release(), because every type that reaches
     * it is listed in finalize.
     */
    public final Integer queryFirstInt() {
        // Only types 1–4, 6 and 8 call this method, so the default branch serves type 8 alone.
        switch (queryType) {
            case 1: {
                // The cursor is closed by try-with-resources, and the query is left for finalize.
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    if (cursor.moveToFirst()) {
                        // Only column 0 of the first row is read; later rows and columns are
                        // ignored.
                        return cursor.getInt(0);
                    } else {
                        return 0;
                    }
                }
            }
            // Cases 2, 3, 4 and 6 repeat case 1 line for line.
            case 2: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    if (cursor.moveToFirst()) {
                        return cursor.getInt(0);
                    } else {
                        return 0;
                    }
                }
            }
            case 3: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    if (cursor.moveToFirst()) {
                        return cursor.getInt(0);
                    } else {
                        return 0;
                    }
                }
            }
            case 4: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    if (cursor.moveToFirst()) {
                        return cursor.getInt(0);
                    } else {
                        return 0;
                    }
                }
            }
            case 6: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    if (cursor.moveToFirst()) {
                        return cursor.getInt(0);
                    } else {
                        return 0;
                    }
                }
            }
            // Type 8 lands here, and its read is the same as the numbered cases.
            default: {
                try (Cursor cursor = DBUtil.query(dataSource.database, query, false, null)) {
                    if (cursor.moveToFirst()) {
                        return cursor.getInt(0);
                    } else {
                        return 0;
                    }
                }
            }
        }
    }
}
