package app.nav

import androidx.navigation.NavController

/** One callback per drawer destination; each navigates to its route of the route table. */
class NavActions(nav: NavController, activePubkey: () -> String) {
    @JvmField val openFeed: () -> Unit = { nav.navigate("feed") }
    @JvmField val openProfile: () -> Unit = { nav.navigate("profile/${activePubkey()}") }
    @JvmField val openKeys: () -> Unit = { nav.navigate("keys") }
    @JvmField val openEditProfile: () -> Unit = { nav.navigate("edit_profile") }
    @JvmField val openSearch: () -> Unit = { nav.navigate("search") }
    @JvmField val openSettings: () -> Unit = { nav.navigate("settings") }
    @JvmField val openInbox: () -> Unit = { nav.navigate("inbox") }
    @JvmField val openRelayEditor: () -> Unit = { nav.navigate("relay_editor") }
    /** Below the accounts: log in with another key. */
    @JvmField val openAddAccount: () -> Unit = { nav.navigate("add_account") }
    /** Below the menu: the posts the account liked. */
    @JvmField val openLikes: () -> Unit = { nav.navigate("likes") }
}
