package k9

import androidx.compose.runtime.Composable
import app.ui4.ProfileRow
import model.Profile

/** Mangled static holder of the screens' composables, as the compiled content lambdas call them. */
object f_2 {
    @Composable @JvmStatic fun g0(profile: Profile, showProfilePicture: Boolean, onFollow: j9.a_2, onUnfollow: j9.a_2, onNavigateToProfile: j9.k_2) =
        ProfileRow(profile, showProfilePicture, onFollow, onUnfollow, onNavigateToProfile)
}
