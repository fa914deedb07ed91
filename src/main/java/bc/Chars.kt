@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bc

/** kotlin.text character functions under mangled and invented holder names. */
object w_2 {
    @JvmStatic fun O(radix: Int): Int = kotlin.text.checkRadix(radix)
}

object CharPredicates {
    @JvmStatic fun isWhitespace(char: Char): Boolean = char.isWhitespace()
}
