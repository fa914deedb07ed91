package app.compose

import androidx.compose.foundation.layout.padding
import app.db.DbUtils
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
import com.lanberel.nozzle.R

/** The drawer's menu labels, in the order of the kinds of [RunActionsAction]. */
private val menuItems = intArrayOf(
    R.string.feed, R.string.profile, R.string.keys, R.string.edit_profile,
    R.string.search, R.string.settings, R.string.inbox, R.string.relays,
)

/**
 * The navigation drawer: the active account's name and pubkey, then one item per route; an item
 * navigates and then runs [onClick] (closing the drawer). While [enabled] (the drawer is open) the
 * account's profile is asked for.
 */
@Composable
fun NozzleDrawer(viewModel: NozzleDrawerViewModel, enabled: Boolean, navActions: NavActions, onClick: j9.a_2, modifier: Modifier = Modifier) {
    val pubkey by viewModel.pubkey.collectAsState()
    val profile by viewModel.profile.collectAsState()
    LaunchedEffect(enabled, pubkey) { if (enabled) viewModel.refresh() }
    ModalDrawerSheet(modifier) {
        val padding = Modifier.padding(horizontal = LocalSpacing.current.xxl, vertical = LocalSpacing.current.small)
        Text(profile?.name ?: "", style = MaterialTheme.typography.titleMedium, modifier = padding)
        Text(pubkey, maxLines = 1, modifier = padding)
        DbUtils.Separator()
        menuItems.forEachIndexed { kind, label ->
            NavigationDrawerItem(label = { Text(stringResource(label)) }, selected = false, onClick = { RunActionsAction(navActions, onClick, kind).c() })
        }
    }
}
