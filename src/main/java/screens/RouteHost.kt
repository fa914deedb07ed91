package screens

import androidx.compose.runtime.mutableStateOf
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
import app.model.PostReplyTarget

/**
 * What every route of the route table is given (the route table's `k6.k_2`, the screen's `ScreenState`):
 * the view models of the routes, built once for the activity [owner] from the service [container]
 * through the view-model factories, and the navigation controller.
 */
class RouteHost(@JvmField val owner: ViewModelStoreOwner, @JvmField val container: ServiceContainer, @JvmField val nav: NavHostController) {
    /** The post that the `reply` route answers (the route takes no argument): set by a card's reply action. */
    class Reply { @JvmField val current = mutableStateOf<PostReplyTarget?>(null) }

    @JvmField val config = Reply()

    /** The search route's view model: people and notes from the relays and the local database. */
    @JvmField val content: SearchViewModel = ViewModelProvider(owner, viewModelFactory {
        initializer {
            val feeds = FeedStore(container.db.postDao(), container.relayRepository, container.pool, container.scope)
            SearchViewModel(feeds, RelayFetcher(container.pool, container.relayRepository), PostSearchRepository(feeds, container.db.postDao()), container.relayRepository)
        }
    })[SearchViewModel::class.java]

    /** The relay editor route's view model. */
    @JvmField val controller: RelayEditorViewModel = ViewModelProvider(
        owner, ViewModelFactory(container.relayRepository, OnlineStatusTracker(container.pool), container.publisher, 2),
    )[RelayEditorViewModel::class.java]
}
