package k9

import androidx.compose.runtime.Composable
import app.ui4.ProfileRow
import model.Profile

/** Mangled static holder of the screens' composables, as the compiled content lambdas call them. */
object f_2 {
    @Composable @JvmStatic fun g0(profile: Profile, showProfilePicture: Boolean, onFollow: () -> Any?, onUnfollow: () -> Any?, onNavigateToProfile: (Any?) -> Any?) =
        ProfileRow(profile, showProfilePicture, onFollow, onUnfollow, onNavigateToProfile)
}
