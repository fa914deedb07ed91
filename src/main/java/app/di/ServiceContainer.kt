package app.di

import android.content.Context
import androidx.room.Room
import app.compose.PersonalProfileSubscriber
import app.config.DefaultRelays
import app.contacts.ContactRepository
import app.core.Publisher
import app.flow.RelayListRepository
import app.flow.RelaySettingsImpl
import app.query.AppDatabase
import app.subscription.impl.DefaultSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import relay.Nip05
import relay.RelayPool
import remote.RemoteProfileSource
import app.repository.AccountRepository

/**
 * The app's one service container, built by the application class: the database, the accounts,
 * the relay client and the repositories. Events the relays deliver are stored by the contact repository.
 */
class ServiceContainer(val context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val db: AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "nostr.db").build()
    val accountRepository = AccountRepository(db, context.getSharedPreferences("keys", Context.MODE_PRIVATE), scope)
    val relayRepository = RelayListRepository(RelaySettingsImpl(), db.nip65Dao())
    val pool = RelayPool()
    val publisher = Publisher(pool, accountRepository::privkey, relayRepository::getWriteRelays, db.relayListStore())
    val contactRepository = ContactRepository(db, pool, relayRepository, publisher, Nip05(), scope)
    val subscriber = DefaultSubscriber(contactRepository, pool, contactRepository.processor) { relayRepository.getReadRelays(false) }
    val profileStore = RemoteProfileSource(db.postDao())

    /**
     * Started by the application: prunes old posts and orphan relay rows, starts the subscription queue and the contacts' subscription,
     * and fetches the relay list, follow list and profile of each account that becomes the active one.
     */
    fun start() {
        contactRepository.queue.start(scope)
        scope.launch {
            accountRepository.activePubkey.filter { it.isNotEmpty() }.collect { pubkey ->
                val relays = relayRepository.fetchReadRelays(pubkey).ifEmpty { DefaultRelays }
                contactRepository.loadRelays(listOf(pubkey), relays)
                contactRepository.reloadContacts(pubkey, relayRepository.fetchReadRelays(pubkey).ifEmpty { relays })
                contactRepository.fetchProfiles(listOf(pubkey))
            }
        }
        scope.launch {
            db.postDao().deleteAllExceptNewest(emptyList(), KEEP_POSTS)
            contactRepository.clearCache(emptyList(), emptyList())
            contactRepository.contacts.filter { it.isNotEmpty() }.collect { PersonalProfileSubscriber(subscriber).invoke() }
        }
    }

    companion object {
        /** How many of the newest posts the pruning at start keeps besides the accounts' posts and their parents. */
        const val KEEP_POSTS = 1000
    }
}
