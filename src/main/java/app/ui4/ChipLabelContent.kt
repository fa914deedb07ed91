package app.ui4

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

/** The selectable mark of an action chip. */
@Composable
fun ChipLabelContent(isSelected: Boolean, onClick: () -> Unit, enabled: Boolean) {
    RadioButton(selected = isSelected, onClick = onClick, enabled = enabled)
}
