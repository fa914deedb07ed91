package b2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** Compose's AnnotatedString.Builder under its mangled name; members as one-line extensions. */
typealias d_2 = AnnotatedString.Builder

fun AnnotatedString.Builder.f(style: SpanStyle): Int = pushStyle(style)
fun AnnotatedString.Builder.c(text: String) = append(text)
fun AnnotatedString.Builder.e(index: Int) = pop(index)
fun AnnotatedString.Builder.g(): AnnotatedString = toAnnotatedString()
