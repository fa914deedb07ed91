package app.repository

import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.entity.AccountEntityExtended
import app.query.AppDatabase
import keys.PubkeyProvider
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The accounts: the active account's pubkey ("" when there is none), the stored accounts, switching the active account,
 * and the active account's hex private key, kept in [keys] under its pubkey.
 */
class AccountRepository(private val db: AppDatabase, private val keys: SharedPreferences, scope: CoroutineScope) : PubkeyProvider {
    @JvmField val activePubkey: StateFlow<String> = CoroutinesRoom.createFlow(db, false, arrayOf("account"), Callable {
        val statement = RoomSQLiteQuery.acquire("SELECT pubkey FROM account WHERE isActive = 1", 0)
        query(db, statement, false, null).use { if (it.moveToFirst()) it.getString(0) else "" }.also { statement.release() }
    }).stateIn(scope, SharingStarted.Eagerly, "")

    /** The stored accounts, each with its profile's name and picture and whether it is the active one. */
    @JvmField val accounts: StateFlow<List<AccountEntityExtended>> = CoroutinesRoom.createFlow(db, false, arrayOf("account", "profile"), Callable {
        val statement = RoomSQLiteQuery.acquire("SELECT account.pubkey, name, picture, isActive FROM account LEFT JOIN profile ON profile.pubkey = account.pubkey", 0)
        query(db, statement, false, null).use { c -> List(c.count) { c.moveToNext(); AccountEntityExtended(c.getString(0), c.getString(1), c.getString(2), c.getInt(3) == 1) } }.also { statement.release() }
    }).stateIn(scope, SharingStarted.Eagerly, emptyList())

    fun privkey(): String? = keys.getString(activePubkey.value, null)

    /** Makes the account of [pubkey] the active one. */
    suspend fun switchTo(pubkey: String) {
        CoroutinesRoom.execute(db, true, Callable {
            db.runInTransaction { db.compileStatement("UPDATE account SET isActive = (pubkey = ?)").apply { bindString(1, pubkey) }.executeUpdateDelete() }
        })
    }

    /** Keeps [privkey] under its pubkey, adds its account and makes it the active one. */
    suspend fun login(privkey: String) {
        val pubkey = nostr.keys.KeyUtils.derivePubkey(privkey)
        keys.edit().putString(pubkey, privkey).commit()
        CoroutinesRoom.execute(db, true, Callable {
            db.compileStatement("INSERT OR IGNORE INTO account (pubkey, isActive) VALUES (?, 0)").apply { bindString(1, pubkey) }.executeInsert()
        })
        switchTo(pubkey)
    }
}
