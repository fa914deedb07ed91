package h2

import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue under its mangled name. */
typealias z_2 = TextFieldValue

/** TextFieldValue's constructor call with the text alone (selection and composition defaulted by the mask). */
fun z_2(text: String, selection: Long, mask: Int) = TextFieldValue(text)
