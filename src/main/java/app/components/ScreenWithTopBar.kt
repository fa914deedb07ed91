/*
 * Lays out a bar row above the content: the back button, the title and the caller's actions, in
 * that order.
 */
package app.components

import app.widgets.Widgets
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A screen under a bar with a back button, [title] and [actions]. */
@Composable
fun ScreenWithTopBar(title: String, onGoBack: () -> Unit, actions: @Composable RowScope.() -> Unit, content: @Composable () -> Unit) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Widgets.BackButton(onGoBack)
            // Weight 1 gives the title the width left over, so the actions sit at the row's end.
            Text(title, Modifier.weight(1f))
            actions()
        }
        content()
    }
}
