@file:OptIn(ExperimentalMaterial3Api::class)

package ui

import app.widgets.Widgets
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Material 3 and kotlin-reflect calls and the small bars of the account screens under one invented holder. */
object ComposeUi {
    @Composable
    fun FilterChip(name: String, onClick: () -> Unit, selected: Boolean, enabled: Boolean) =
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
    fun CategoryLabel(showEdit: Boolean, onBack: () -> Unit, content: @Composable () -> Unit) {
        Column {
            Widgets.BackButton(onBack)
            content()
        }
    }

    /** A bar with a close button, a title and the given actions. */
    @Composable
    fun actionIcon(title: String, onClose: () -> Unit, actions: @Composable RowScope.() -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Widgets.BackButton(onClose)
            Text(title, Modifier.weight(1f))
            actions()
        }
    }

    @Composable
    fun labelText(id: Int): String = stringResource(id)

    fun isMarkedNullable(type: KotlinType): Boolean = type.isMarkedNullable
}
