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

/** KeyboardOptions' constructor call with keyboard type and IME action codes (the last argument is the defaults mask). */
fun i1_2(keyboardType: Int, imeAction: Int, mask: Int) = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType), imeAction = imeActionOf(imeAction))

/** The keyboard type of a Compose code (the value class's constructor is not public: its values are). */
fun keyboardTypeOf(code: Int) = with(KeyboardType) { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }.first { it.hashCode() == code }

/** The IME action of a Compose code. */
fun imeActionOf(code: Int) = with(ImeAction) { listOf(Unspecified, Default, None, Go, Search, Send, Previous, Next, Done) }.first { it.hashCode() == code }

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
