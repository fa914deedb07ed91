/*
 * Static entry points through which Java code calls the profile list's Kotlin composables; each
 * one forwards its arguments unchanged.
 */
package app.ui4

import androidx.compose.runtime.Composable
import model.Profile

/** The profile list's composables for its Java rows and scaffold. */
object ProfileListComposables {
    /**
     * The callbacks are typed to return Any? to suit Java callers, and ProfileRow takes them with
     * those types.
     */
    @Composable @JvmStatic fun profileRow(profile: Profile, showProfilePicture: Boolean, onFollow: () -> Any?, onUnfollow: () -> Any?, onNavigateToProfile: (Any?) -> Any?) =
        ProfileRow(profile, showProfilePicture, onFollow, onUnfollow, onNavigateToProfile)
    @Composable @JvmStatic fun profileName(profile: Profile, showProfilePicture: Boolean, onClick: (Any?) -> Any?) = ProfileName(profile, showProfilePicture, onClick)
    @Composable @JvmStatic fun listLoadingIndicator() = ListLoadingIndicator()
}
