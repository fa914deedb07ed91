package app.ui.content

import androidx.compose.material3.ColorScheme

/** A colour of the scheme as its packed value, for Java callers. */
object ColorSchemes {
    /** The scheme's 15th colour, onBackground. */
    @JvmStatic fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
}
