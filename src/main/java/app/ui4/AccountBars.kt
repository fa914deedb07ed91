@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui4

import app.widgets.Widgets
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A filter chip labelled with [name]. */
@Composable
fun ToggleChip(name: String, onClick: () -> Unit, selected: Boolean, enabled: Boolean) =
    androidx.compose.material3.FilterChip(selected = selected, onClick = onClick, label = { Text(name) }, enabled = enabled)

/** A chip's content followed by its name. */
@Composable
fun ChipText(text: @Composable () -> Unit, description: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        text()
        Text(description)
    }
}

/** The profile screen's frame: a back button above its content. */
@Composable
fun ProfileFrame(showEdit: Boolean, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column {
        Widgets.BackButton(onBack)
        content()
    }
}

/** A bar with a close button, a title and the given actions. */
@Composable
fun CloseBar(title: String, onClose: () -> Unit, actions: @Composable RowScope.() -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Widgets.BackButton(onClose)
        Text(title, Modifier.weight(1f))
        actions()
    }
}
