package support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle.copy for Java callers (its colour is a value class). */
object TextStyles {
    /** [style] with the packed colour [color]. */
    @JvmStatic fun copy(style: TextStyle, color: Long) = style.copy(color = Color(color.toULong()))
}
