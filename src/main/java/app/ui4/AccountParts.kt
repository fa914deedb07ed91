/*
 * Composables for the account screens that bind Material inputs to MutableState owned by the
 * caller: every edit or check is written straight into its state, and the caller reads the state
 * back later. AdvancedFields builds its text inputs from InfoRow, and the rows and buttons take
 * their actions as plain lambdas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.theme.LocalSpacing
import com.lanberel.nozzle.R

/** A labelled text field bound to [state]. */
@Composable
fun InfoRow(
    label: String,
    state: MutableState<String>,
    placeholder: String,
    minLines: Int = 1,
    maxLines: Int = minLines,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
) {
    // The label is a separate Text before the field, not the field's own label slot, so both land
    // in whatever layout the caller provides.
    Text(text = label, fontWeight = FontWeight.Bold)
    // maxLines defaults to minLines, so the field is one line high unless told otherwise; for
    // example, minLines = 3 alone gives a fixed three-line field. maxLines must not be below
    // minLines.
    TextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        minLines = minLines,
        maxLines = maxLines,
    )
}

/** One row of an info section: its label and value. */
@Composable
fun InfoItemRow(item: Pair<String, String>) {
    Row {
        Text(text = item.first, fontWeight = FontWeight.SemiBold)
        // The gap comes from the theme's LocalSpacing, read at composition time, so it follows the
        // spacing of the surrounding theme.
        Text(text = item.second, modifier = Modifier.padding(start = LocalSpacing.current.medium))
    }
}

/** The advanced profile fields: private key, default zap amount and the write-relay lock. */
@Composable
fun AdvancedFields(privkey: MutableState<String>, defaultZap: MutableState<String>, writeRelayLocked: MutableState<Boolean>) {
    Column {
        // The placeholder reuses the label's string, so an empty field shows its own name.
        InfoRow(stringResource(R.string.private_key), privkey, stringResource(R.string.private_key))
        // The Number keyboard type only changes the keyboard; the state still holds whatever text
        // arrives, so whoever reads defaultZap must parse and check it.
        InfoRow(stringResource(R.string.default_zap), defaultZap, stringResource(R.string.default_zap), keyboardType = KeyboardType.Number)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox redraws only because the state it writes into changes.
            Checkbox(checked = writeRelayLocked.value, onCheckedChange = { writeRelayLocked.value = it })
            // The text takes no taps; only the box toggles the lock.
            Text(stringResource(R.string.lock_write_relays))
        }
    }
}

/** [content] that takes taps, with [extra] at its end. */
@Composable
fun clickableContent(modifier: Modifier, content: @Composable () -> Unit, onClick: () -> Unit, extra: (@Composable () -> Unit)? = null) {
    // clickable goes on the caller's modifier, so a tap anywhere on the row, extra included, runs
    // onClick.
    Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives content all the width left after extra is measured, which pushes extra
        // to the row's end.
        Box(modifier = Modifier.weight(1f)) { content() }
        // When extra is null, nothing follows the content.
        extra?.invoke()
    }
}

/** Text buttons of the account screens. */
object TextButtons {
    /**
     * A Material text button showing text that runs onClick when tapped.
     */
    @Composable
    fun TextActionButton(text: String, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(text) }
    }
}
