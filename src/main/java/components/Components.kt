/*
 * Provides Compose pieces for screens: a scaffold with a back button, simple buttons, an account
 * row with its actions, and the body of a text-input dialog. Only the dialog keeps state, in
 * MutableState objects that the caller owns. Clicks go to the caller's callbacks, except the
 * expand arrow, which flips isExpanded itself.
 */
package components

import app.widgets.Widgets
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.lanberel.nozzle.R
import model.Entry

/** A screen with a back button and a title above its content. */
@Composable
fun ReturnableScaffold(title: String, onGoBack: () -> Unit, content: @Composable () -> Unit) {
    Column {
        // Centres the back button and title vertically in one row, with the content below them in
        // the column.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Widgets.BackButton(onGoBack)
            Text(title)
        }
        content()
    }
}

@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick) { Text(text) }
}

@Composable
fun CopyIcon(onCopy: () -> Unit) {
    // The description is null, so the icon has no spoken label.
    IconButton(onClick = onCopy) { Icon(Icons.Filled.ContentCopy, contentDescription = null) }
}

/** An account: selected mark, name (or pubkey when it has none) and pubkey. */
@Composable
fun EntryContent(entry: Entry, isSelected: Boolean, onSelect: (Entry) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Tapping the radio button hands the whole entry to onSelect; the rest of the row does not
        // respond to clicks.
        RadioButton(selected = isSelected, onClick = { onSelect(entry) })
        Column {
            // Falls back to the pubkey when name is null, so the pubkey then shows twice.
            Text(entry.name ?: entry.pubkey)
            // maxLines = 1 keeps a long pubkey to one line.
            Text(entry.pubkey, maxLines = 1)
        }
    }
}

/** An account's two actions: edit and delete. */
@Composable
fun EntryActions(entry: Entry, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    Row {
        // Both icons use the entry's name as their description, so it is null when the name is.
        IconButton(onClick = onPrimaryClick) { Icon(Icons.Filled.Edit, contentDescription = entry.name) }
        IconButton(onClick = onSecondaryClick) { Icon(Icons.Filled.Delete, contentDescription = entry.name) }
    }
}

/** The text dialog's field (one line, or all lines when expanded) with cancel and save. */
@Composable
fun InputDialogContent(
    focusRequester: FocusRequester,
    isExpanded: MutableState<Boolean>,
    textFieldValue: MutableState<TextFieldValue>,
    isEnabled: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    Column {
        // The field is controlled: each edit replaces textFieldValue, which the caller holds and
        // which save reads back.
        TextField(
            value = textFieldValue.value,
            onValueChange = { textFieldValue.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            enabled = isEnabled,
            maxLines = if (isExpanded.value) Int.MAX_VALUE else 1,
            trailingIcon = {
                IconButton(onClick = { isExpanded.value = !isExpanded.value }) {
                    // The arrow points up when the field is expanded and down when it is not; its
                    // button flips isExpanded and so switches maxLines between 1 and
                    // Int.MAX_VALUE.
                    Icon(if (isExpanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
                }
            },
        )
        // Places the buttons at the end of a full-width row.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel stays enabled even when the field is disabled.
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            // Save passes only the plain text, without selection or composition, and is disabled
            // together with the field when isEnabled is false.
            TextButton(onClick = { onConfirm(textFieldValue.value.text) }, enabled = isEnabled) { Text(stringResource(R.string.save)) }
        }
    }
}
