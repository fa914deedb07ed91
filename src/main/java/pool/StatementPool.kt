package pool

import androidx.room.RoomDatabase

/** androidx.room.SharedSQLiteStatement (acquire/release) under an invented name; the app's shared statements extend it. */
abstract class StatementPool(database: RoomDatabase) : l.d_2(database)
