/*
 * A Material text field whose value lives in a caller's MutableState, so the caller can read or
 * reset the text and selection.
 */
package app.input

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/** A text field bound to [input], with [placeholder] shown while it is empty. */
@Composable
fun ChangeableTextField(modifier: Modifier, input: MutableState<TextFieldValue>, maxLines: Int, minLines: Int, placeholder: String) {
    // Every edit replaces the whole TextFieldValue, cursor and selection included.
    TextField(
        value = input.value,
        onValueChange = { input.value = it },
        modifier = modifier,
        placeholder = { Text(placeholder) },
        maxLines = maxLines,
        minLines = minLines,
    )
}
