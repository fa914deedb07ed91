package app.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contacts.ContactRepository
import app.di.ServiceContainer
import app.profile.ProfileRecord
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import remote.RemoteProfileSource

/**
 * The drawer's view model: the active account's pubkey (from the accounts) and its stored profile,
 * and one request at a time to the relays for that profile.
 */
class NozzleDrawerViewModel(container: ServiceContainer, store: RemoteProfileSource, private val profiles: ContactRepository) : ViewModel() {
    @JvmField val primaryInFlight = AtomicBoolean(false)
    @JvmField val secondaryInFlight = AtomicBoolean(false)
    val pubkey: StateFlow<String> = container.remoteSubmitter.pubkeys
    val profile: StateFlow<ProfileRecord?> = store.profiles.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Asks the relays for the active account's profile unless a request is running. */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        val pubkey = pubkey.value
        if (pubkey.isEmpty() || !primaryInFlight.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) { profiles.fetchProfiles(listOf(pubkey)) }
            .invokeOnCompletion(ErrorHandler(this, 0) as (Throwable?) -> Unit)
    }
}
