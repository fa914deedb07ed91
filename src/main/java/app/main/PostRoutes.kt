@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.main

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.components.ScreenWithTopBar
import app.entity.PostEntityExtended
import app.feed.ToggleDrawerJob
import app.feed.FeedActions
import app.feed.FeedViewModelState
import app.hashtag.HashtagUiState
import app.model.Entry
import model.PostItem
import app.model.PostReplyTarget
import app.postcard.PostCardFab
import app.profile.list.ProfileListViewModelState
import app.provider.Feed
import app.theme.LocalSpacing
import app.ui.ItemsRenderer
import app.ui4.AccountScreensKt
import app.ui4.ProfileListScreen
import app.ui4.ThreadScreen
import app.ui4.editProfileButton
import app.ui4.showUserProfile
import callbacks.PostCallbacks
import callbacks.ScreenCallbacks
import com.lanberel.nozzle.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.Profile
import screens.RouteHost

/** How long a page of the inbox, likes and hashtag routes waits for the relays before showing what is stored. */
private const val WAIT_MILLIS = 2000L
private const val PAGE_SIZE = 50

/** A stored post as its card shows it. */
fun PostEntityExtended.replyTarget() = PostReplyTarget(
    postEntity.id, postEntity.pubkey, name ?: postEntity.pubkey, picture, null, false, 0, postEntity.content.split("\n\n"), emptyList(), numOfReplies,
)

/** The feed: the chosen people's posts, refreshed by pulling, more loaded at the list's end; the menu button opens the drawer. */
@Composable
fun FeedRoute(host: RouteHost, showProfilePicture: Boolean, account: ActiveAccount, posts: PostCallbacks, scope: CoroutineScope, drawer: DrawerState) {
    val viewModel = host.feed
    val state by viewModel.uiState.collectAsState()
    val items by (viewModel.items.collectAsState().value as StateFlow<List<Entry>>).collectAsState()
    // An empty feed loads again when the active account's follow list arrives.
    val contacts by host.container.contactRepository.contacts.collectAsState()
    LaunchedEffect(viewModel, contacts) { if (items.isEmpty()) viewModel.onSelectFeed.invoke() }
    FeedScreen(state, items.filterIsInstance<PostItem>(), viewModel.actions, viewModel.onSelectFeed, viewModel.onRetry, posts) {
        scope.launch { ToggleDrawerJob(drawer).run() }
    }
}

/** The feed screen: the choice chips (posts, replies; people; relays), then the post list, and the new-post button. */
@Composable
fun FeedScreen(state: FeedViewModelState, items: List<PostItem>, actions: FeedActions, onRefresh: () -> Unit, onLoadMore: () -> Unit, posts: PostCallbacks, onOpenDrawer: () -> Unit) = Box {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onOpenDrawer) { Icon(Icons.Filled.Menu, null) }
            Text(stringResource(R.string.feed))
        }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            for ((name, selected, onClick) in listOf(
                Triple(R.string.posts, state.isPosts, actions.onTogglePosts),
                Triple(R.string.replies, state.isReplies, actions.onToggleReplies),
                Triple(R.string.friends, state.isFriends, actions.onSelectFriends),
                Triple(R.string.friend_circle, state.isFriendCircle, actions.onSelectFriendCircle),
                Triple(R.string.global, state.isGlobal, actions.onSelectGlobal),
                Triple(R.string.autopilot, state.isAutopilot, actions.onSelectAutopilot),
                Triple(R.string.my_read_relays, state.isReadRelays, actions.onSelectReadRelays),
            )) AccountScreensKt.IconChip(stringResource(name), selected, onClick, null)
        }
        PullToRefreshBox(state.isRefreshing, onRefresh) { PostList(items, posts, onLoadMore) }
    }
    Box(Modifier.align(Alignment.BottomEnd).padding(LocalSpacing.current.xxl)) { PostCardFab(posts) }
}

/** Post cards (the list code's ItemsRenderer kind 1: renderPost, a tap opens the thread); reaching the last asks for more. */
@Composable
fun PostList(items: List<PostItem>, posts: PostCallbacks, onLoadMore: () -> Unit) {
    val card = ItemsRenderer(items, false, posts, posts.postAction, 1) as @Composable LazyItemScope.(Int) -> Unit
    LazyColumn(Modifier.fillMaxSize()) {
        items(items.size, { items[it].id() }) { i ->
            card(i)
            if (i == items.lastIndex) LaunchedEffect(items.size) { onLoadMore() }
        }
    }
}

/** A growing page of the feed provider's posts: [Page.loadMore] asks for a page more, [Page.refresh] asks again. */
class Page(val items: List<PostItem>, val refreshing: Boolean, val refresh: () -> Unit, val loadMore: () -> Unit)

@Composable
fun rememberPage(key: Any, load: suspend (limit: Int) -> Feed): Page {
    var limit by remember(key) { mutableIntStateOf(PAGE_SIZE) }
    var round by remember(key) { mutableIntStateOf(0) }
    var refreshing by remember(key) { mutableStateOf(true) }
    var items by remember(key) { mutableStateOf(emptyList<Entry>()) }
    val feed by produceState<Feed?>(null, key, limit, round) {
        refreshing = true
        value = load(limit)
        refreshing = false
    }
    LaunchedEffect(feed) { feed?.results?.collect { items = it } }
    return Page(items.filterIsInstance<PostItem>(), refreshing, { round++ }, { if (items.size >= limit) limit += PAGE_SIZE })
}

/** The inbox (posts that mention the active account) or the posts it liked. */
@Composable
fun AccountFeedRoute(host: RouteHost, posts: PostCallbacks, nav: ScreenCallbacks, inbox: Boolean) {
    val store = host.feedStore
    val page = rememberPage(inbox) {
        if (inbox) store.loadInbox(it, Long.MAX_VALUE, WAIT_MILLIS) else store.loadLikes(it, Long.MAX_VALUE, WAIT_MILLIS)
    }
    ScreenWithTopBar(stringResource(if (inbox) R.string.inbox else R.string.likes), { nav.goBack() }, {}) {
        PullToRefreshBox(page.refreshing, page.refresh) { PostList(page.items, posts, page.loadMore) }
    }
}

/** The posts tagged with the route's hashtag. */
@Composable
fun HashtagRoute(host: RouteHost, posts: PostCallbacks, nav: ScreenCallbacks, entry: NavBackStackEntry) {
    val hashtag = entry.arguments?.getString("hashtag").orEmpty()
    val page = rememberPage(hashtag) { host.feedStore.loadHashtag(hashtag, it, Long.MAX_VALUE, WAIT_MILLIS) }
    AccountScreensKt.HashtagScreen(HashtagUiState(hashtag), page.items.map { it.post }, page.refreshing, 0, posts,
        page.refresh, page.loadMore, { posts.postAction(it) }, { nav.goBack() })
}

/** The thread of the route's post: its parents, the post and its replies. */
@Composable
fun ThreadRoute(host: RouteHost, showProfilePicture: Boolean, posts: PostCallbacks, nav: ScreenCallbacks, entry: NavBackStackEntry) {
    val viewModel = host.thread
    val postId = entry.arguments?.getString("postId").orEmpty()
    LaunchedEffect(postId) { viewModel.onOpenThread(postId) }
    val thread by viewModel.thread.collectAsState()
    ThreadScreen(thread, showProfilePicture, false, posts, { posts.postAction(it) }, viewModel::onRefreshThreadView,
        viewModel::onRefreshThreadView, { nav.goBack() })
}

/** The route's profile: follow or unfollow it (when an account is active and it is not the account's; the account's own has its edit button), its follow lists, its header and posts. */
@Composable
fun ProfileRoute(host: RouteHost, account: ActiveAccount, posts: PostCallbacks, nav: ScreenCallbacks, entry: NavBackStackEntry) {
    val viewModel = host.profile
    val profileId = entry.arguments?.getString("profileId").orEmpty()
    LaunchedEffect(profileId) { viewModel.onSetPubkey.invoke(profileId) }
    val profile by viewModel.profileState.collectAsState()
    val feed by (viewModel.posts.collectAsState().value as StateFlow<List<Entry>>).collectAsState()
    val me by account.pubkey.collectAsState()
    Column {
        Row {
            if (me.isNotEmpty() && profile.pubkey.isNotEmpty() && profile.pubkey != me) {
                TextButton(onClick = { if (profile.isFollowed) viewModel.onUnfollow(profile.pubkey) else viewModel.onFollow(profile.pubkey) }) {
                    Text(stringResource(if (profile.isFollowed) R.string.unfollow else R.string.follow))
                }
            }
            if (me.isNotEmpty() && profile.pubkey == me) editProfileButton { nav.navigate("edit_profile") }
            // Its follow lists: whom it follows (follower_list) and who follows it (followed_by_list).
            TextButton(onClick = { posts.pubkeyAction(profile.pubkey) }) { Text(stringResource(R.string.following)) }
            TextButton(onClick = { posts.pubkeySecondaryAction(profile.pubkey) }) { Text(stringResource(R.string.followers)) }
        }
        showUserProfile(profile.copy(feed = feed.filterIsInstance<PostItem>().map { it.post }), me.isNotEmpty(), profile.pubkey == me, posts,
            { host.nav.navigate(it) }, { nav.goBack() }, { viewModel.onSetPubkey(profileId) })
    }
}

/** Whom the route's pubkey follows ([following]) or who follows it; names missing are asked for, more rows at the end. */
@Composable
fun ProfileListRoute(host: RouteHost, showProfilePicture: Boolean, following: Boolean, nav: ScreenCallbacks, entry: NavBackStackEntry) {
    val viewModel = host.profileList
    val pubkey = entry.arguments?.getString("pubkey").orEmpty()
    LaunchedEffect(pubkey, following) { (if (following) viewModel.onFollowerList else viewModel.onFollowedByList).invoke(pubkey) }
    val state by (viewModel.uiState as StateFlow<ProfileListViewModelState>).collectAsState()
    val profiles by (viewModel.items.collectAsState().value as StateFlow<List<Profile>>).collectAsState()
    val scope = rememberCoroutineScope()
    val contacts = host.container.contactRepository
    ProfileListScreen(state, profiles, showProfilePicture,
        { scope.launch { contacts.refreshFollows(listOf(it), true) } }, { scope.launch { contacts.refreshFollows(listOf(it), false) } },
        { viewModel.onReset() }, { viewModel.onLoadMore(it) }, { host.nav.navigate("profile/$it") }, { nav.goBack() })
}
