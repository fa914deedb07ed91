package app.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import callbacks.ScreenCallbacks
import screens.RouteHost

// Placeholders of the account and composer routes: each shows its route name until its screen joins.

@Composable fun RelayProfileRoute(host: RouteHost, nav: ScreenCallbacks) = Text("relay_profile")
@Composable fun KeysRoute(host: RouteHost, nav: ScreenCallbacks) = Text("keys")
@Composable fun SettingsRoute(host: RouteHost, nav: ScreenCallbacks) = Text("settings")
@Composable fun EditProfileRoute(host: RouteHost, nav: ScreenCallbacks) = Text("edit_profile")
@Composable fun AddAccountRoute(host: RouteHost, nav: ScreenCallbacks) = Text("add_account")
@Composable fun PostRoute(host: RouteHost, showProfilePicture: Boolean, nav: ScreenCallbacks, mode: Int, entry: NavBackStackEntry) = Text(listOf("reply", "post", "quote")[mode])
@Composable fun RouterRoute(nav: ScreenCallbacks, entry: NavBackStackEntry) = Text("router")
