package app.ui4

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** The input's keyboard Done: adds the typed text. */
class DoneAction(private val onAdd: (String) -> Unit, private val text: MutableState<Any?>) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = onAdd((text.value as TextFieldValue).text)
}

/** A text field's change: the new value is kept in the state (kind 2). */
class TextChangeAction(private val text: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        text.value = value
    }
}
