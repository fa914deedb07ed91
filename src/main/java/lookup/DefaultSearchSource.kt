/*
 * Finds mention suggestions with a parameterised SQL LIKE query on the profile table, run through
 * Room's coroutine executor with a cancellation signal. Wildcard characters in the query are
 * escaped so they match literally, and the rows come back as ProfileRecords in query order, at
 * most limit of them.
 */
package lookup

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.profile.ProfileRecord
import app.query.AppDatabase
import domain.SearchSource
import java.util.concurrent.Callable

/** Mention suggestions from the local profile table. */
class DefaultSearchSource(private val db: AppDatabase) : SearchSource {
    override suspend fun getSuggestions(query: String, limit: Int): List<ProfileRecord> {
        val statement = RoomSQLiteQuery.acquire("SELECT pubkey, name, about, picture, lud16, createdAt FROM profile WHERE name LIKE ? ESCAPE '\\' LIMIT ?", 2)
        // Backslash is escaped first so the escapes added for % and _ are not doubled; "a_b" binds
        // "%a\_b%", which matches only a literal underscore.
        statement.bindString(1, "%" + query.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%")
        statement.bindLong(2, limit.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, signal, Callable {
            try {
                query(db, statement, false, signal).use { c ->
                    val result = ArrayList<ProfileRecord>(c.count)
                    while (c.moveToNext()) {
                        // createdAt is checked with isNull so a missing time stays null.
                        result.add(ProfileRecord(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), if (c.isNull(5)) null else c.getLong(5)))
                    }
                    result
                }
            } finally {
                // Released in finally, so a failed or cancelled query still gives the statement
                // back.
                statement.release()
            }
        })
    }
}
