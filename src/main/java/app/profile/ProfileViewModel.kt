package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contacts.ContactRepository
import app.flow.RelayListRepository
import app.query.PostDaoImpl
import app.search.SearchController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import paging.PagingDefaults
import store.FeedStore
import entities.ProfileEntity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.ProfileState
import relay.Filter
import relay.RelayPool
import app.repository.AccountRepository
import util.NostrReferences

/**
 * The profile screen's view model: the shown pubkey's profile, its follower count and whether the active account follows it, from the database and then the relays; follow and
 * unfollow publish the account's new contact list.
 */
class ProfileViewModel(
    internal val dependencies: ContactRepository,
    private val source: RelayPool,
    @JvmField val accountRepository: AccountRepository,
    private val dataSource: PostDaoImpl,
    private val repository: RelayListRepository,
) : ViewModel() {
    @JvmField val profileState = MutableStateFlow(ProfileState("", "", "", "", "", 0, false))
    @JvmField val loadingState = MutableStateFlow(false)
    /** One pubkey change at a time; ProfileUpdateLambda kind 0 clears it when the load ends. */
    @JvmField val isUpdating = AtomicBoolean(false)

    private val feedStore = FeedStore(dataSource, repository, source, viewModelScope)
    /** The shown profile's posts, newest first, a page at a time; loading flags go to loadingState. */
    @JvmField val loader = SearchController(viewModelScope, ProfileUpdateLambda(this, 2), object : (Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = suspend {
            feedStore.loadForKeys(listOf(profileState.value.pubkey), 30, p1 as Long, p2 as Long)
        }.startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
    }, PagingDefaults.DEFAULT)
    @JvmField val posts = loader.resultsFlow

    /** Shows the profile of a pubkey (hex, npub or nprofile; null for the active account). */
    @JvmField val onSetPubkey = ProfileUpdateLambda(this, 1)

    fun onFollow(pubkey: String) = changeFollow(pubkey, true)

    fun onUnfollow(pubkey: String) = changeFollow(pubkey, false)

    private fun changeFollow(pubkey: String, follow: Boolean) {
        viewModelScope.launch {
            dependencies.refreshFollows(listOf(pubkey), follow)
            updateProfile(this@ProfileViewModel, null)
        }
    }

    /** Shows [pubkey] at once from the database, then with what its relays (and [relays]) send. */
    suspend fun setPubkey(pubkey: String, relays: List<String>?) {
        val reference = NostrReferences.getMetadata(pubkey)
        profileState.value = ProfileState(reference?.pubkey ?: pubkey, "", "", "", "", 0, false)
        updateProfile(this, reference)
        loader.restart(false, false)
        loadProfileData(this, (relays.orEmpty() + reference?.relays.orEmpty()).distinct())
    }

    companion object {
        /**
         * Asks the profile's write relays, [relays] and the account's read relays for its profile,
         * its contact list and the contact lists that name it, stores them and shows the result.
         */
        @JvmStatic suspend fun loadProfileData(viewModel: ProfileViewModel, relays: List<String>?) {
            val pubkey = viewModel.profileState.value.pubkey
            val collected = ArrayList(relays.orEmpty())
            collected.addAll(viewModel.repository.fetchWriteRelays(pubkey))
            collected.addAll(viewModel.repository.getReadRelays(false))
            val filters = listOf(Filter(authors = listOf(pubkey), kinds = listOf(0, 3)), Filter(kinds = listOf(3), p = listOf(pubkey)))
            viewModel.dependencies.parseEvents(viewModel.source.query(collected.distinct(), filters), null)
            updateProfile(viewModel, null)
        }

        /** Shows the stored profile of [profile]'s pubkey (the shown one when null). */
        @JvmStatic suspend fun updateProfile(viewModel: ProfileViewModel, profile: ProfileEntity?) {
            val pubkey = profile?.pubkey ?: viewModel.profileState.value.pubkey
            val record = viewModel.dataSource.getProfile(pubkey)
            val followers = viewModel.dependencies.countFollowers(listOf(pubkey)).getValue(pubkey)
            val followed = pubkey in viewModel.dependencies.collectPubkeys(setOf(pubkey))
            // A profile shown meanwhile (setPubkey) is not replaced by this read of the one before it.
            viewModel.profileState.update {
                if (profile == null && it.pubkey != pubkey) it
                else ProfileState(pubkey, record?.name.orEmpty(), record?.about.orEmpty(), record?.picture.orEmpty(), record?.lud16.orEmpty(), followers, followed)
            }
        }
    }
}

/** The pubkey change that ProfileUpdateLambda kind 1 launches. */
class ProfileLoadCoroutine(private val viewModel: ProfileViewModel, private val pubkey: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setPubkey(pubkey, null)
}
