package k9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui4.AccountScreensKt
import app.ui4.TextInputDialog
import app.ui4.relayDialog
import app.ui4.searchLocalField
import app.ui4.ProfileRow
import model.Profile

/** Mangled static holder of the screens' composables, as the compiled content lambdas call them. */
@Suppress("UNCHECKED_CAST")
object f_2 {
    @Composable @JvmStatic fun i0(initialValue: String, isEnabled: Boolean, onDismiss: j9.a_2, onConfirm: j9.k_2) =
        TextInputDialog(initialValue, isEnabled, onDismiss as () -> Unit, onConfirm as (String) -> Unit)
    @Composable @JvmStatic fun r(showRelays: Boolean, onShowRelays: j9.a_2, onSend: j9.a_2, onClose: j9.a_2) =
        relayDialog(showRelays, onShowRelays as () -> Unit, onSend as () -> Unit, onClose as () -> Unit)
    @Composable @JvmStatic fun z(text: String, isSelected: Boolean, onClick: j9.a_2, icon: ImageVector?) =
        AccountScreensKt.IconChip(text, isSelected, onClick as () -> Unit, icon)
    @JvmStatic fun j0(query: MutableState<Any?>, isError: Boolean, onSearch: FocusRequester, onChange: j9.a_2, onSubmit: j9.a_2, composer: Composer, changed: Int) =
        searchLocalField(query, isError, onSearch, onChange as () -> Unit, onSubmit as () -> Unit, composer, changed)
    @Composable @JvmStatic fun g0(profile: Profile, showProfilePicture: Boolean, onFollow: j9.a_2, onUnfollow: j9.a_2, onNavigateToProfile: j9.k_2) =
        ProfileRow(profile, showProfilePicture, onFollow, onUnfollow, onNavigateToProfile)
}
