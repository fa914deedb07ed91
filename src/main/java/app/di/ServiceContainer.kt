package app.di

import android.content.Context
import androidx.room.Room
import app.contacts.ContactRepository
import app.core.Publisher
import app.flow.RelayListRepository
import app.flow.RelaySettingsImpl
import app.query.AppDatabase
import app.subscription.impl.DefaultSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import relay.Nip05
import relay.RelayPool
import remote.RemoteProfileSource
import remote.RemoteSubmitter

/**
 * The app's one service container, built by the application class: the database, the accounts,
 * the relay client and the repositories. Events the relays deliver are stored by the contact repository.
 */
class ServiceContainer(val context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val db: AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "nostr.db").build()
    val remoteSubmitter = RemoteSubmitter(db, context.getSharedPreferences("keys", Context.MODE_PRIVATE), scope)
    val relayRepository = RelayListRepository(RelaySettingsImpl(), db.nip65Dao())
    val pool = RelayPool()
    val publisher = Publisher(pool, remoteSubmitter::privkey, relayRepository::getWriteRelays)
    val contactRepository = ContactRepository(db, pool, relayRepository, publisher, Nip05(), scope)
    val subscriber = DefaultSubscriber(contactRepository, pool, contactRepository.processor) { relayRepository.getReadRelays(false) }
    val profileStore = RemoteProfileSource(db.postDao())
}
