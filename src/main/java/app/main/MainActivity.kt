/*
 * Sets up the app's activity. onCreate takes the service container built by the application, and
 * the composed content wraps the drawer and the navigation host in the app's theme, dark when the
 * system is. AppDrawer remembers a drawer state and a coroutine scope, and each drawer move
 * (toggle, close from a menu item, close on back) launches a job on that scope. RouteHost and the
 * route callbacks are remembered per navController, and NavHostLambda builds the navigation graph
 * from them.
 */
package app.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compose.NozzleDrawer
import app.compose.NozzleDrawerViewModel
import app.compose.ViewModelFactory
import app.di.ServiceContainer
import app.feed.ToggleDrawerJob
import app.feed.CloseDrawerOnBackJob
import app.feed.CloseDrawerJob
import app.nav.NavActions
import app.theme.AppTheme
import callbacks.PostCallbacks
import callbacks.ScreenCallbacks
import kotlinx.coroutines.launch
import screens.RouteHost

/** The launcher activity: the app's theme around the drawer and its navigation host, starting on "feed". */
class MainActivity : ComponentActivity() {
    /**
     * Set in the first composition, before AppDrawer reads it; reading it earlier throws.
     */
    lateinit var navController: NavHostController
    /** Opens the drawer when closed, else closes it. */
    lateinit var toggleDrawer: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Application.onCreate runs before any activity is created, so the container is already
        // built here.
        val container = (application as NozzleApplication).container
        setContent {
            // rememberNavController returns the same controller on recomposition, which keeps the
            // remember(navController) blocks below from rebuilding.
            navController = rememberNavController()
            val content: @Composable () -> Unit = { AppDrawer(container) }
            // showContent takes the content as a function of composer and changed flags, so the
            // composable lambda is cast to that shape; 0 marks no argument as known to be
            // unchanged.
            @Suppress("UNCHECKED_CAST")
            AppTheme.showContent(isSystemInDarkTheme(), content as Function2<Composer, Int, Unit>, currentComposer, 0)
        }
    }

    /** The navigation drawer around the navigation host; a menu item navigates and closes it, as does back. */
    @Composable
    private fun AppDrawer(container: ServiceContainer) {
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        // Reassigned on each composition of AppDrawer, so it uses the current drawerState and
        // scope.
        toggleDrawer = { scope.launch { ToggleDrawerJob(drawerState).run() } }
        // viewModel returns the instance already held by the activity's store after the first
        // call, so the factory is only used to create it once.
        val viewModel: NozzleDrawerViewModel = viewModel(factory = ViewModelFactory(container, container.profileStore, container.contactRepository, 0))
        // The lambda reads activePubkey when it is called, so navigation uses whichever account is
        // active at that moment.
        val navActions = remember(navController) { NavActions(navController) { container.accountRepository.activePubkey.value } }
        val close = remember(drawerState) { { scope.launch { CloseDrawerJob(drawerState).run() } } }
        // Enabled only while the drawer is open; otherwise back goes to the next handler, such as
        // navigation's.
        BackHandler(drawerState.isOpen) { scope.launch { CloseDrawerOnBackJob(drawerState).run() } }
        ModalNavigationDrawer(drawerContent = { NozzleDrawer(viewModel, drawerState.isOpen, navActions, close) }, drawerState = drawerState) {
            // this is the activity, since the drawer's content lambda has no receiver of its own.
            val host = remember(navController) { RouteHost(this, container, navController) }
            // Reactions launch on the container's scope, so they are not cancelled along with this
            // composition's scope.
            val posts = remember(navController) { PostCallbacks(navController, host.config, { container.scope.launch { container.contactRepository.react(it) } }) { host.relayProfileViewModel.open(it) } }
            val screens = remember(navController) { ScreenCallbacks(navController) }
            // The route lambdas' `isActive`: the active account; `userPubkey`: profile pictures are shown.
            val account = remember { ActiveAccount(container.accountRepository.activePubkey) }
            // NavHostLambda is cast to the NavGraphBuilder receiver function that NavHost expects.
            @Suppress("UNCHECKED_CAST")
            NavHost(navController, "feed", builder = NavHostLambda(host, true, account, posts, screens, scope, drawerState) as (NavGraphBuilder) -> Unit)
        }
    }
}
