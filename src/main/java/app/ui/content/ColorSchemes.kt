@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import androidx.compose.material3.ColorScheme

/** material3's colour scheme local under a mangled holder name. */
object q1_2 {
    @JvmField val a = androidx.compose.material3.LocalColorScheme
}

/** A colour of the scheme as its packed value, for Java callers. */
object ColorSchemes {
    /** The scheme's 15th colour, onBackground. */
    @JvmStatic fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
}
