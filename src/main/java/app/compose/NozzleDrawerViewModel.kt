package app.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contacts.ContactRepository
import app.di.ServiceContainer
import app.entity.AccountEntityExtended
import app.model.RequestInfo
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
 * the stored accounts to switch between, and one request at a time to the relays for the active
 * account's profile (and one for the other accounts' profiles).
 */
class NozzleDrawerViewModel(private val container: ServiceContainer, store: RemoteProfileSource, private val profiles: ContactRepository) : ViewModel() {
    @JvmField val primaryInFlight = AtomicBoolean(false)
    @JvmField val secondaryInFlight = AtomicBoolean(false)
    val pubkey: StateFlow<String> = container.accountRepository.activePubkey
    val accounts: StateFlow<List<AccountEntityExtended>> = container.accountRepository.accounts
    val profile: StateFlow<ProfileRecord?> = store.profiles.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Asks the relays for the active account's profile unless a request is running. */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        val pubkey = pubkey.value
        if (pubkey.isEmpty() || !primaryInFlight.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) { profiles.fetchProfiles(listOf(pubkey)) }
            .invokeOnCompletion(ErrorHandler(this, 0) as (Throwable?) -> Unit)
    }

    /** Asks the relays for the profiles of the stored accounts unless that request is running. */
    @Suppress("UNCHECKED_CAST")
    fun refreshAccounts() {
        val pubkeys = accounts.value.map { it.pubkey }
        if (pubkeys.isEmpty() || !secondaryInFlight.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) { profiles.fetchProfiles(pubkeys) }
            .invokeOnCompletion(ErrorHandler(this, 1) as (Throwable?) -> Unit)
    }

    /** Makes [account] the active account. */
    fun select(account: AccountEntityExtended) {
        viewModelScope.launch { RequestSubmitter(container, RequestInfo(account.pubkey)).invoke() }
    }
}
