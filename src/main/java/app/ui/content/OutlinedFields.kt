/*
 * Exposes Material 3's outlined text field as a static function that takes the composer and the
 * change flags as ordinary arguments, so code in compiled form can draw it. The call runs inside
 * support.composed with the passed composer, and only a few of the many arguments reach the field.
 */
package app.ui.content

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import support.composed

/** Material 3's OutlinedTextField in compiled form: the arguments the callers give (placeholder, error, keyboard, max lines); the rest take their defaults. */
object OutlinedFields {
    /**
     * The casts are unchecked: value must be a TextFieldValue and placeholder a composable lambda
     * or null, or the call fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun outlinedTextField(
        value: Any, onValueChange: (Any?) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composed(composer) {
        // changed, changed1, changed2 and defaults are not read here; value and placeholder are
        // cast, and the other forwarded values go in as they are.
        OutlinedTextField(
            value = value as TextFieldValue,
            onValueChange = onValueChange,
            modifier = modifier,
            placeholder = placeholder as (@Composable () -> Unit)?,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
        )
    }
}
