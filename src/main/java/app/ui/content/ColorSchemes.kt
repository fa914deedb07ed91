@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import androidx.compose.material3.ColorScheme

/** material3's colour scheme local and a colour of the scheme under mangled holder names. */
object q1_2 {
    @JvmField val a = androidx.compose.material3.LocalColorScheme
}

object p1_2 {
    /** The scheme's 15th colour, onBackground. */
    @JvmStatic fun o(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
}
