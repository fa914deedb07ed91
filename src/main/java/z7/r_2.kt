@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z7

/** Mangled static holder: each member calls one library function. */
object r_2 {
    @JvmStatic fun k(width: Float, height: Float): Long = androidx.compose.ui.unit.DpSize(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(height)).packedValue
    @JvmStatic fun G(x: Int, y: Int): Long = androidx.compose.ui.geometry.Offset(x.toFloat(), y.toFloat()).packedValue
    /**
     * A search text field in compiled form: bound to [state], [onSearch] on the keyboard's search
     * action (IME code [imeAction]), [onChange] on each edit, [label] and the error text while [isError].
     */
    @JvmStatic fun c(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.runtime.MutableState<Any?>, onSearch: (Any?) -> Unit, keyboardType: Int,
        isError: Boolean, singleLine: Boolean, capitalization: Int, imeAction: Int, leadingIcon: Any?, errorText: String?, label: String,
        readOnly: Boolean, onChange: () -> Unit, enabled: Boolean, trailingIcon: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = support.composed(composer) {
        androidx.compose.material3.OutlinedTextField(
            value = state.value as androidx.compose.ui.text.input.TextFieldValue,
            onValueChange = { state.value = it; onChange() },
            modifier = modifier,
            label = { androidx.compose.material3.Text(label) },
            supportingText = errorText?.let { { androidx.compose.material3.Text(it) } },
            isError = isError,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction(imeAction)),
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch(this) }),
            singleLine = singleLine,
        )
    }
    /** LaunchedEffect keyed on [key], running [block] (a suspend lambda of the compiled code). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun u(key: Any?, block: Any, composer: androidx.compose.runtime.Composer) =
        support.composed(composer) { androidx.compose.runtime.LaunchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
    @androidx.compose.runtime.Composable @JvmStatic fun m() = app.ui4.ListLoadingIndicator()
    @androidx.compose.runtime.Composable @JvmStatic fun I(profile: model.Profile, showProfilePicture: Boolean, onClick: (Any?) -> Any?) = app.ui4.ProfileName(profile, showProfilePicture, onClick)
}
