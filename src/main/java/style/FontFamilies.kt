package style

import androidx.compose.ui.text.style.TextDecoration

/** A TextDecoration constant under an invented name: the theme puts it in the decoration slot of its link style. */
object FontFamilies {
    @JvmField val DEFAULT = TextDecoration.Underline
}
