package screens

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose.ViewModelFactory
import app.relay.editor.RelayEditorViewModel
import app.search2.PostSearchRepository
import app.search2.RelayFetcher
import search.SearchViewModel
import status.OnlineStatusTracker
import store.FeedStore
import androidx.navigation.NavHostController
import app.di.ServiceContainer
import app.feed.FeedViewModel
import app.model.PostReplyTarget
import app.profile.ProfileViewModel
import app.profile.ProfileViewModelFactory
import app.profile.list.ProfileListViewModel
import app.thread.ThreadViewModel
import settings.SharedFeedSettingsPreferences

/**
 * What every route of the route table is given:
 * the view models of the routes, built once for the activity [owner] from the service [container]
 * through the view-model factories, and the navigation controller.
 */
class RouteHost(@JvmField val owner: ViewModelStoreOwner, @JvmField val container: ServiceContainer, @JvmField val nav: NavHostController) {
    /** The post that the `reply` route answers (the route takes no argument): set by a card's reply action. */
    class Reply { @JvmField val current = mutableStateOf<PostReplyTarget?>(null) }

    @JvmField val config = Reply()

    /** The composer of the post, reply and quote routes. */
    @JvmField val postViewModel = model(app.feed2.PostViewModelFactory(container.contactRepository, container.relayRepository,
        source.RelayCompositeSource(container.pool), lookup.DefaultSearchSource(container.db), container.accountRepository, cache.DefaultCacheRepository(),
        object : store.RelayStore {}, app.nostr.NostrContentParser(object : repos.ContentSource {}, container.relayRepository), object : draft.DraftStore {}),
        app.feed2.PostViewModel::class.java)

    @JvmField val settingsViewModel = model(app.compose.ViewModelFactory(app.flow.RelaySettingsImpl(), container.relayRepository, container.publisher, 3), app.settings.SettingsViewModel::class.java)

    /** The relay that the relay_profile route shows (the route takes no argument): set before navigating there. */
    @JvmField val relayProfileViewModel = model(viewModelFactory { initializer { app.relay.profile.RelayProfileViewModel(container.db, container.relayRepository, container.publisher) } }, app.relay.profile.RelayProfileViewModel::class.java)

    @JvmField val addAccountViewModel = model(viewModelFactory { initializer { app.ui4.AddAccountViewModel(container.accountRepository) } }, app.ui4.AddAccountViewModel::class.java)
    private fun <T : ViewModel> model(factory: ViewModelProvider.Factory, type: Class<T>) = ViewModelProvider(owner, factory)[type]

    /** The feed provider of the feed, inbox, likes and hashtag routes. */
    val feedStore by lazy { FeedStore(container.db.postDao(), container.relayRepository, container.pool, container.scope, profiles = container.contactRepository) }
    val feed by lazy {
        val settings = SharedFeedSettingsPreferences(container.context.getSharedPreferences("feed", 0))
        model(viewModelFactory { initializer { FeedViewModel(container.accountRepository, feedStore, container.profileStore, settings) } }, FeedViewModel::class.java)
    }
    val thread by lazy {
        model(viewModelFactory { initializer { ThreadViewModel(container.db.postDao(), container.pool, container.contactRepository) { container.relayRepository.getReadRelays(false) } } }, ThreadViewModel::class.java)
    }
    val profile by lazy {
        model(ProfileViewModelFactory(container.contactRepository, container.pool, container.accountRepository, container.db.postDao(), container.relayRepository), ProfileViewModel::class.java)
    }
    val profileList by lazy { model(ViewModelFactory(container.db.postDao(), container.contactRepository, container.db.contactDao()), ProfileListViewModel::class.java) }
    /** The search route's view model: people and notes from the relays and the local database. */
    @JvmField val content: SearchViewModel = model(viewModelFactory {
        initializer { SearchViewModel(feedStore, RelayFetcher(container.pool, container.relayRepository), PostSearchRepository(feedStore, container.db.postDao()), container.relayRepository) }
    }, SearchViewModel::class.java)

    /** The relay editor route's view model. */
    @JvmField val controller: RelayEditorViewModel =
        model(ViewModelFactory(container.relayRepository, OnlineStatusTracker(container.pool), container.publisher, 2), RelayEditorViewModel::class.java)
}
