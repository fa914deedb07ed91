package w3

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

/** androidx.room.RoomDatabase under its mangled name; the app's database extends it. */
abstract class b0_2 : RoomDatabase() {
    fun c() = beginTransaction()
    fun o() = setTransactionSuccessful()
    fun l() = endTransaction()
    fun d(sql: String): SupportSQLiteStatement = compileStatement(sql)
    fun markSuccessful() = setTransactionSuccessful()
}

/** androidx.room.RoomSQLiteQuery under its mangled name. */
typealias f0 = RoomSQLiteQuery

fun RoomSQLiteQuery.Companion.k(sql: String, argCount: Int): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
fun RoomSQLiteQuery.X(value: String, index: Int) = bindString(index, value)
fun RoomSQLiteQuery.E(value: Int, index: Int) = bindLong(index, value.toLong())
