/*
 * Narrows the given public keys to those stored as contacts of the active account. It builds an IN
 * query with one placeholder per key and runs it through Room's coroutine executor.
 */
package app.contacts

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.query.ContactDaoImpl
import app.query.QueryCallable
import androidx.room.util.appendPlaceholders

internal class ContactPubkeyQuery(
  private val repository: ContactRepository,
) {
  @Suppress("UNCHECKED_CAST")
  suspend fun run(pubkeys: List<String>): List<String> {
    val dao = repository.db.contactDao() as ContactDaoImpl
    val sql = buildString {
      append("SELECT contactPubkey FROM contact WHERE contactPubkey IN (")
      val n = pubkeys.size
      // There is one placeholder per key, so the loop below must bind exactly pubkeys.size
      // arguments.
      appendPlaceholders(this, n)
      append(") AND pubkey = (SELECT pubkey FROM account WHERE isActive = 1)")
    }
    // The argument count given here matches the placeholders appended above.
    val query = RoomSQLiteQuery.acquire(sql, pubkeys.size)
    // Query arguments are bound starting at index 1
    var index = 1
    for (pubkey in pubkeys) {
      query.bindString(index, pubkey)
      index++
    }
    val signal = CancellationSignal()
    val callable = QueryCallable(dao, query, 4)
    return CoroutinesRoom.execute(dao.db, false, signal, callable) as List<String>
  }
}
