package app.query;

import android.os.CancellationSignal;

import java.util.Collection;

import async.Resumable;

import database.SqlDatabase;
import database.SqlQuery;

import dbutil.CursorUtils;

import sql.SqlText;

import text.TextUtil;

public final class Nip65Dao {

    public final SqlDatabase db;
    public final PostQueries inserter;

    public Nip65Dao(SqlDatabase db) {
        this.db = db;
        this.inserter = new PostQueries(this, db, 5);
    }

    /**
     * Looks up which of the given pubkeys have nip65 rows, each listed once; kind 1 releases the
     * query after reading.
     */
    public final Object loadPubkeys(Collection pubkeys, Resumable callback) {
        final StringBuilder b = TextUtil.builder("SELECT DISTINCT(pubkey) FROM nip65 WHERE pubkey IN (");
        final int n = pubkeys.size();
        SqlText.appendPlaceholders(n, b);
        // The argument count matches the placeholder count; binding starts at index 1.
        final SqlQuery query = SqlQuery.obtain(b.append(")").toString(), n + 0);

        int j = 1;
        for (String pubkey : (Collection<String>) pubkeys) {
            query.bind(pubkey, j);
            j++;
        }

        final CancellationSignal signal = new CancellationSignal();
        final RelayQueryCallable retrieve = new RelayQueryCallable(this, query, 1);
        return CursorUtils.execute(db, signal, retrieve, callback);
    }
}
