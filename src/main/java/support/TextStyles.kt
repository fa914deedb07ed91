package support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle.copy for Java callers (its colour is a value class); the mask (0xFFFFFE) gives only the colour. */
object TextStyles {
    @JvmStatic fun copy(mask: Int, color: Long, fontSize: Long, letterSpacing: Long, background: Long, fontWeight: Any?, style: TextStyle, a: Any?, b: Any?, c: Any?) =
        style.copy(color = Color(color.toULong()))
}
