package app.query;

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
        // A post is kept if any clause holds: its id is in postIds, its pubkey is in account, an
        // account post replies to it, or it is among the keepCount newest by createdAt.
        StringBuilder sb = n0.l_2.B("DELETE FROM post WHERE id NOT IN (");
        int size = postIds.size();
        r9.a0_2.y(size, sb);
        sb.append(") AND pubkey NOT IN (SELECT pubkey FROM account)")
            .append(" AND id NOT IN (SELECT replyToId FROM post WHERE pubkey IN (SELECT pubkey FROM account) AND replyToId NOT NUll)")
            .append(" AND id NOT IN (SELECT id FROM post ORDER BY createdAt DESC LIMIT ?)");
        androidx.sqlite.db.SupportSQLiteStatement query = dataSource.database.d(sb.toString());
        // Binding is 1-based. The ids take indexes 1 to size, and keepCount takes the next one.
        // With 3 ids, keepCount binds at index 4.
        int i = 1;
        for (String id : postIds) {
            query.bindString(i, id);
            i++;
        }
        query.bindLong(i, keepCount);
        w3.b0_2 db = dataSource.database;
        db.c();
        Integer result;
        try {
            result = query.executeUpdateDelete();
            db.o();
        } finally {
            db.l();
        }
        return result;
    }
}
