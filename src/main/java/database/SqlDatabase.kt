package database

import androidx.sqlite.db.SupportSQLiteStatement

/** androidx.room.RoomDatabase under an invented name; the app's database extends it. */
abstract class SqlDatabase : w3.b0_2() {
    fun compile(sql: String): SupportSQLiteStatement = compileStatement(sql)
}
