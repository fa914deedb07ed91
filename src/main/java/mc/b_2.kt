package mc

import okhttp3.internal.parseHexDigit

/** Mangled static holder: each member calls one library function. */
object b_2 {
    @JvmStatic fun q(c: Char): Int = c.parseHexDigit()
}
