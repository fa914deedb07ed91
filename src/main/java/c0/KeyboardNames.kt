@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/** KeyboardActions' constructor call (only onDone given; the last argument is the defaults mask). */
fun h1_2(onDone: (Any?) -> Unit, onGo: Any?, onNext: Any?, mask: Int) = KeyboardActions(onDone = { onDone(this) })

/**
 * KeyboardOptions' constructor call with keyboard type and IME action codes (the last argument is the defaults mask). The
 * codes' constructors are internal to the library at run time, so the public constants are picked by their code (a value
 * class hashes as its code).
 */
fun i1_2(keyboardType: Int, imeAction: Int, mask: Int) = KeyboardOptions(
    keyboardType = with(KeyboardType) { listOf(Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }.first { it.hashCode() == keyboardType },
    imeAction = with(ImeAction) { listOf(Default, None, Go, Search, Send, Previous, Next, Done) }.first { it.hashCode() == imeAction },
)

/** The input's keyboard Done: adds the typed text. */
class o_2(private val onAdd: (String) -> Unit, private val text: MutableState<Any?>) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = onAdd((text.value as TextFieldValue).text)
}

/** A text field's change: the new value is kept in the state (kind 2). */
class k_2(private val text: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        text.value = value
    }
}
