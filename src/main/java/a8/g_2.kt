package a8

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Mangled static holder: each member calls one library function. */
object g_2 {
    @JvmStatic fun O1(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)
}
