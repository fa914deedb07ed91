package app.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.compose.NozzleDrawer
import app.compose.NozzleDrawerViewModel
import app.compose.ViewModelFactory
import app.di.ServiceContainer
import app.feed.CacheStartJob
import app.feed.ObserveJob
import app.feed.PollJob
import app.nav.NavActions
import app.theme.AppTheme
import callbacks.PostCallbacks
import callbacks.ScreenCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screens.RouteHost

/** The launcher activity: the app's theme around the drawer and its navigation host, starting on "feed". */
class MainActivity : ComponentActivity() {
    lateinit var navController: NavHostController
    /** Opens the drawer when closed, else closes it. */
    lateinit var toggleDrawer: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = (application as NozzleApplication).container
        setContent {
            navController = rememberNavController()
            val content: @Composable () -> Unit = { AppDrawer(container) }
            @Suppress("UNCHECKED_CAST")
            AppTheme.showContent(isSystemInDarkTheme(), content as Function2<Composer, Int, Unit>, currentComposer, 0)
        }
    }

    /** The navigation drawer around the navigation host; a menu item navigates and closes it, as does back. */
    @Composable
    private fun AppDrawer(container: ServiceContainer) {
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        toggleDrawer = { scope.launch { CacheStartJob(drawerState).run() } }
        val viewModel: NozzleDrawerViewModel = viewModel(factory = ViewModelFactory(container, container.profileStore, container.contactRepository, 0))
        val navActions = remember(navController) { NavActions(navController) { container.remoteSubmitter.pubkeys.value } }
        val close = remember(drawerState) { j9.a_2 { scope.launch { PollJob(drawerState).run() } } }
        BackHandler(drawerState.isOpen) { scope.launch { ObserveJob(drawerState).run() } }
        ModalNavigationDrawer(drawerContent = { NozzleDrawer(viewModel, drawerState.isOpen, navActions, close) }, drawerState = drawerState) {
            val host = remember(navController) { RouteHost(this, container, navController) }
            val posts = remember(navController) { PostCallbacks(navController, host.config) { host.relayProfileViewModel.open(it) } }
            val screens = remember(navController) { ScreenCallbacks(navController) }
            // The route lambdas' `isActive`: the active account; `userPubkey`: profile pictures are shown.
            val account = remember { r5.a_2(container.remoteSubmitter.pubkeys) }
            NavHost(navController, "feed") { routeTable(this, host, true, account, posts, screens, scope, drawerState) }
        }
    }
}

/**
 * The route table, until app/main/NavHostLambda.java variant 1 joins the build (with the search and relay_editor
 * route lambdas and the profile list's item variant it names): the same routes, arguments and router deep link,
 * through the same aliases and route lambdas. Then AppDrawer's NavHost takes
 * `builder = NavHostLambda(host, showProfilePicture, account, posts, screens, scope, drawer) as (NavGraphBuilder) -> Unit`.
 */
fun routeTable(builder: NavGraphBuilder, host: RouteHost, showProfilePicture: Boolean, account: r5.a_2, posts: PostCallbacks, screens: ScreenCallbacks, scope: CoroutineScope, drawer: DrawerState) {
    fun route(route: String, argument: String?, content: Any, links: List<NavDeepLink>? = null) =
        z7.r_2.Z0(builder, route, argument?.let { listOf(z7.r_2.R3(it, z3.g_2.A)) }, links, v0.c_2(route.hashCode(), content, true), 126)
    route("feed", null, l6.h_2(host, showProfilePicture, account, posts, screens, scope, drawer))
    route("profile/{profileId}", "profileId", l6.f_2(host, screens, account, posts, showProfilePicture))
    route("follower_list/{pubkey}", "pubkey", l6.f_2(host, showProfilePicture, account, posts, screens, 3))
    route("followed_by_list/{pubkey}", "pubkey", l6.f_2(host, showProfilePicture, account, posts, screens, 4))
    route("inbox", null, l6.f_2(host, showProfilePicture, account, posts, screens, 5))
    route("likes", null, l6.f_2(host, showProfilePicture, account, posts, screens, 6))
    builder.composable("search") { Text("search") }
    builder.composable("relay_editor") { Text("relay_editor") }
    listOf("relay_profile", "keys", "settings", "edit_profile").forEachIndexed { i, name -> route(name, null, l6.e_2(host, i, screens)) }
    route("thread/{postId}", "postId", l6.f_2(host, showProfilePicture, account, posts, screens, 0))
    listOf("reply", "post").forEachIndexed { i, name -> route(name, null, l6.g_2(host, showProfilePicture, screens, i)) }
    route("quote/{postId}", "postId", l6.g_2(host, showProfilePicture, screens, 2))
    route("hashtag/{hashtag}", "hashtag", l6.f_2(host, showProfilePicture, account, posts, screens, 1))
    route("add_account", null, l6.e_2(host, 4, screens))
    val link = t3.v_2()
    z3.g_2.D.q(link)
    route("router", null, x.h_2(3, screens), listOf(NavDeepLink(link.b!!)))
}
