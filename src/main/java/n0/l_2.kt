package n0

/** Mangled static holder: each member calls one library function. */
object l_2 {
    @JvmStatic fun B(text: String): StringBuilder = androidx.room.util.newStringBuilder().append(text)
    @JvmStatic fun a(node: androidx.compose.ui.modifier.ModifierLocalModifierNode, local: androidx.compose.ui.modifier.ModifierLocal<*>): Any? = with(node) { local.current }
}
