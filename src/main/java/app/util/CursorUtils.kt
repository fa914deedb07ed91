package app.util

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room and stdlib functions under an invented holder name. */
object CursorUtils {
    @Suppress("UNCHECKED_CAST")
    suspend fun executeQuery(db: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): List<String> =
        CoroutinesRoom.execute(db, false, signal, callable) as List<String>

    fun finish(list: List<String>): List<String> = list.toList()
}
