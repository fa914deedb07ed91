package app.nav

import androidx.navigation.NavController

/** One callback per drawer destination; each navigates to its route of the route table. */
class NavActions(nav: NavController, activePubkey: () -> String) {
    @JvmField val openList = j9.a_2 { nav.navigate("feed") }
    @JvmField val openProfiles = j9.a_2 { nav.navigate("profile/${activePubkey()}") }
    @JvmField val openDetail = j9.a_2 { nav.navigate("keys") }
    @JvmField val openEditor = j9.a_2 { nav.navigate("edit_profile") }
    @JvmField val openOverview = j9.a_2 { nav.navigate("search") }
    @JvmField val openSettings = j9.a_2 { nav.navigate("settings") }
    @JvmField val openThread = j9.a_2 { nav.navigate("inbox") }
    @JvmField val openRelays = j9.a_2 { nav.navigate("relay_editor") }
    /** Below the accounts: log in with another key. */
    @JvmField val openAddAccount = j9.a_2 { nav.navigate("add_account") }
    /** Below the menu: the posts the account liked. */
    @JvmField val openLikes = j9.a_2 { nav.navigate("likes") }
}
