@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.DpSpacing
import app.theme.LocalSpacing
import support.composed

// The composables that the account screens' compiled-form code calls with a composer passed by hand.

/** Box in compiled form: [content] in a box with [modifier]. */
@Suppress("UNCHECKED_CAST")
fun composedBox(modifier: Modifier, content: Any, composer: Composer, changed: Int) =
    composed(composer) { Box(modifier) { (content as @Composable () -> Unit)() } }

/** Spacer in compiled form. */
fun composedSpacer(modifier: Modifier, composer: Composer) = composed(composer) { Spacer(modifier) }

/** stringResource in compiled form. */
fun composedString(id: Int, composer: Composer): String = composed(composer) { stringResource(id) }

/** The theme's spacing read in compiled form. */
fun composedSpacing(composer: Composer): DpSpacing = composed(composer) { LocalSpacing.current }

/** A text button (compiled form: label, action, modifier, enabled; defaults bit 8: enabled left out, so true). */
fun composedButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: Any?, shape: Any?, composer: Composer, changed: Int, defaults: Int) =
    composed(composer) { androidx.compose.material3.Button(onClick, modifier, enabled || defaults and 8 != 0) { androidx.compose.material3.Text(text) } }

/** A screen with a title and back button above [content] (compiled form). */
@Suppress("UNCHECKED_CAST")
fun composedScaffold(title: String, onGoBack: () -> Unit, actions: Any?, fab: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    composed(composer) { components.ReturnableScaffold(title, onGoBack, content as @Composable () -> Unit) }

/**
 * A search text field in compiled form: bound to [state], [onSearch] on the keyboard's search
 * action (IME code [imeAction]), [onChange] on each edit, [label] and the error text while [isError].
 */
fun composedSearchField(
    modifier: Modifier, state: androidx.compose.runtime.MutableState<Any?>, onSearch: (Any?) -> Unit, keyboardType: Int,
    isError: Boolean, singleLine: Boolean, capitalization: Int, imeAction: Int, leadingIcon: Any?, errorText: String?, label: String,
    readOnly: Boolean, onChange: () -> Unit, enabled: Boolean, trailingIcon: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composed(composer) {
    androidx.compose.material3.OutlinedTextField(
        value = state.value as androidx.compose.ui.text.input.TextFieldValue,
        onValueChange = { state.value = it; onChange() },
        modifier = modifier,
        label = { androidx.compose.material3.Text(label) },
        supportingText = errorText?.let { { androidx.compose.material3.Text(it) } },
        isError = isError,
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction(imeAction)),
        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch(this) }),
        singleLine = singleLine,
    )
}

/** SaveableStateProvider in compiled form. */
@Suppress("UNCHECKED_CAST")
fun SaveableStateHolder.composedSaveableStateProvider(key: Any?, content: Any, composer: Composer, changed: Int) =
    composed(composer) { SaveableStateProvider(key!!, content as @Composable () -> Unit) }
