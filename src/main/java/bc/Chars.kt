@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")


package bc

/** kotlin.text character functions under mangled and invented holder names. */
object w_2 {
    @JvmStatic fun O(radix: Int): Int = kotlin.text.checkRadix(radix)
    @JvmStatic fun <V> Q1(composer: androidx.compose.runtime.Composer, value: V, block: Function2<androidx.compose.ui.node.ComposeUiNode, V, Unit>) = androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(value, block)
}

object CharPredicates {
    @JvmStatic fun isWhitespace(char: Char): Boolean = char.isWhitespace()
}
