@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z7

/** Mangled static holder: each member calls one library function. */
object r_2 {
    @JvmStatic fun k(width: Float, height: Float): Long = androidx.compose.ui.unit.DpSize(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(height)).packedValue
    /** LaunchedEffect keyed on [key], running [block] (a suspend lambda of the compiled code). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun u(key: Any?, block: Any, composer: androidx.compose.runtime.Composer) =
        support.composed(composer) { androidx.compose.runtime.LaunchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
    @androidx.compose.runtime.Composable @JvmStatic fun m() = app.ui4.ListLoadingIndicator()
    @androidx.compose.runtime.Composable @JvmStatic fun I(profile: model.Profile, showProfilePicture: Boolean, onClick: (Any?) -> Any?) = app.ui4.ProfileName(profile, showProfilePicture, onClick)
}
