package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.lanberel.nozzle.R

/**
 * The info dialog's actions: copy the id, copy the content and up to three extra actions; each
 * closes the dialog after it runs.
 */
@Composable
fun DialogContent(
    onFirstExtraAction: (() -> Unit)?,
    onDismiss: () -> Unit,
    onSecondExtraAction: (() -> Unit)?,
    onCopyId: () -> Unit,
    onCopyContent: () -> Unit,
    onThirdExtraAction: (() -> Unit)?,
) {
    Card {
        Column {
            DialogAction(stringResource(R.string.copy_id), onCopyId, onDismiss)
            DialogAction(stringResource(R.string.copy_content), onCopyContent, onDismiss)
            listOfNotNull(onFirstExtraAction, onSecondExtraAction, onThirdExtraAction).forEachIndexed { i, action ->
                DialogAction(stringResource(R.string.more_action, i + 1), action, onDismiss)
            }
        }
    }
}

@Composable
private fun DialogAction(text: String, action: () -> Unit, onDismiss: () -> Unit) {
    TextButton(onClick = { action(); onDismiss() }) { Text(text) }
}

/** The app's dialog host: shows [content] in a dialog while [show] is set. */
@Composable
fun DialogHost(show: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    if (show) Dialog(onDismissRequest = onDismiss, content = content)
}
