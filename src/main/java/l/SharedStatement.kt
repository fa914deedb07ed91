package l

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/** androidx.room.SharedSQLiteStatement under its mangled name; the app's shared statements extend it. */
abstract class d_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    fun c(): SupportSQLiteStatement = acquire()
    fun l(statement: SupportSQLiteStatement) = release(statement)
}
