package text

/** kotlin.text string functions under an invented holder name. */
object StringFunctions {
    @JvmStatic fun startsWith(string: String, prefix: String, ignoreCase: Boolean): Boolean = string.startsWith(prefix, ignoreCase)
}
