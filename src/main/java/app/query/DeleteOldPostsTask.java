/*
 * Deletes rows from the post table that no rule protects and returns the deleted row count as an
 * Integer. A row is kept when its id is in postIds, its pubkey is in account, it is the replyToId
 * of a post by an account, or it is among the keepCount newest posts by createdAt. call builds the
 * SQL with one placeholder per id and runs it in one transaction.
 */
package app.query;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteOldPostsTask implements Callable {
    public final PostDaoImpl dataSource;
    public final Collection<String> postIds;
    public final int keepCount;

    public DeleteOldPostsTask(PostDaoImpl dataSource, List<String> postIds, int keepCount) {
        this.dataSource = dataSource;
        this.postIds = postIds;
        this.keepCount = keepCount;
    }

    @Override
    public final Object call() {
        StringBuilder sb = StringUtil.newStringBuilder().append("DELETE FROM post WHERE id NOT IN (");
        int size = postIds.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(") AND pubkey NOT IN (SELECT pubkey FROM account)")
            .append(" AND id NOT IN (SELECT replyToId FROM post WHERE pubkey IN (SELECT pubkey FROM account) AND replyToId NOT NUll)")
            .append(" AND id NOT IN (SELECT id FROM post ORDER BY createdAt DESC LIMIT ?)");
        androidx.sqlite.db.SupportSQLiteStatement query = dataSource.database.compileStatement(sb.toString());
        int i = 1;
        for (String id : postIds) {
            query.bindString(i, id);
            i++;
        }
        // keepCount fills the LIMIT placeholder after the ids, e.g. two ids take indexes 1 and 2
        // and keepCount takes index 3.
        query.bindLong(i, keepCount);
        RoomDatabase db = dataSource.database;
        db.beginTransaction();
        Integer result;
        try {
            result = query.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }
}
