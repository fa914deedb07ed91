package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.IconType
import com.lanberel.nozzle.R

/** A screen under a bar with a back button, [title] and [actions]. */
@Composable
fun ScreenWithTopBar(title: String, onGoBack: () -> Unit, actions: @Composable RowScope.() -> Unit, content: @Composable () -> Unit) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onGoBack) { Icon(IconType.GoBack, stringResource(R.string.return_back)) }
            Text(title, Modifier.weight(1f))
            actions()
        }
        content()
    }
}
