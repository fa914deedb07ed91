package font

import androidx.compose.ui.text.font.FontWeight

/** A FontWeight constant under an invented name: the theme puts it in the font weight slot of the count's style. */
object Color {
    @JvmField val UNSPECIFIED = FontWeight.Bold
}
