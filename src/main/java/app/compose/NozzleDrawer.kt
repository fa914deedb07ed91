package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.db.Separators
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.nav.NavActions
import app.theme.LocalSpacing
import app.ui4.EntryCard
import com.lanberel.nozzle.R

/** The drawer's menu labels, in the order of the kinds of [RunActionsAction]. */
private val menuItems = intArrayOf(
    R.string.feed, R.string.profile, R.string.keys, R.string.edit_profile,
    R.string.search, R.string.settings, R.string.inbox, R.string.relays,
)

/**
 * The navigation drawer: the active account's name and pubkey, the stored accounts (tapping one makes
 * it the active account) and the way to add one, then one item per route (likes last); an item navigates and then runs [onClick] (closing
 * the drawer); it scrolls when they do not fit. While [enabled] (the drawer is open) the accounts' profiles are asked for.
 */
@Composable
fun NozzleDrawer(viewModel: NozzleDrawerViewModel, enabled: Boolean, navActions: NavActions, onClick: () -> Any?, modifier: Modifier = Modifier) {
    val pubkey by viewModel.pubkey.collectAsState()
    val profile by viewModel.profile.collectAsState()
    val accounts by viewModel.accounts.collectAsState()
    LaunchedEffect(enabled, pubkey) { if (enabled) { viewModel.refresh(); viewModel.refreshAccounts() } }
    ModalDrawerSheet(modifier.verticalScroll(rememberScrollState())) {
        val padding = Modifier.padding(horizontal = LocalSpacing.current.xxl, vertical = LocalSpacing.current.small)
        Text(profile?.name ?: "", style = MaterialTheme.typography.titleMedium, modifier = padding)
        Text(pubkey, maxLines = 1, modifier = padding)
        Separators.Separator()
        accounts.forEach { EntryCard(it, it.isActive, viewModel::select) }
        NavigationDrawerItem(label = { Text(stringResource(R.string.add_account)) }, selected = false, onClick = { navActions.openAddAccount(); onClick() })
        Separators.Separator()
        menuItems.forEachIndexed { kind, label ->
            NavigationDrawerItem(label = { Text(stringResource(label)) }, selected = false, onClick = { RunActionsAction(navActions, onClick, kind).invoke() })
        }
        NavigationDrawerItem(label = { Text(stringResource(R.string.likes)) }, selected = false, onClick = { navActions.openLikes(); onClick() })
    }
}
