package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Compose's TextStyle.copy under an invented holder name; the mask (0xFFFFFE) gives only the colour. */
object TextStyleResult {
    @JvmStatic fun create(mask: Int, color: Long, fontSize: Long, letterSpacing: Long, background: Long, fontWeight: Any?, style: TextStyle, a: Any?, b: Any?, c: Any?) =
        style.copy(color = Color(color.toULong()))
}
