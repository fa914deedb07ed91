package zb

/** kotlin.text functions under mangled holder names. */
object j_2 {
    @JvmStatic fun G2(text: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int = text.indexOf(char, startIndex, ignoreCase)
    @JvmStatic fun a3(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object k_2 {
    @JvmStatic fun m3(text: String): ArrayList<String> = text.chunked(2) as ArrayList<String>
}
