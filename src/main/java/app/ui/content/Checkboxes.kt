package app.ui.content

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

/** Material3's checkbox drawing (CheckboxImpl, private): the public checkbox without a click draws just it. */
object Checkboxes {
    @Composable @JvmStatic fun CheckboxImpl(enabled: Boolean, value: ToggleableState, modifier: Modifier, colors: CheckboxColors) =
        TriStateCheckbox(value, null, modifier, enabled, colors)
}
