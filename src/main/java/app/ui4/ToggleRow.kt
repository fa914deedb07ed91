package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The toggle row under the argument names the account screens call it with. */
@Composable
fun ToggleRow(title: String, checkedValue: Boolean, onToggled: () -> Unit, modifier: Modifier = Modifier) =
    AccountScreensKt.ToggleRow(title, checkedValue, modifier, onToggled)
