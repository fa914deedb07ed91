package app.query

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Deletes the reactions whose post is gone (after the post table is pruned). */
class CleanupDao(@JvmField val db: RoomDatabase) {
    @JvmField val statementPool: SharedSQLiteStatement = WriteStatement(db, 4)

    /** Returns the number of reactions deleted. */
    suspend fun deleteOrphanReactions(): Int = CoroutinesRoom.execute(db, true, RelayTransactionCallable(1, this)) as Int
}
