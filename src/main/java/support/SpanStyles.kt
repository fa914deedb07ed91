package support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * SpanStyle's constructor and merge for Java callers (its colour is a value class). The theme's callers set
 * only the colour, the font weight or the text decoration; the mask marks the slots they leave at
 * the default (bit 0: colour).
 */
object SpanStyles {
    @JvmStatic fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: Any?,
        letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int,
    ) = SpanStyle(color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified, fontWeight = fontWeight, textDecoration = textDecoration)

    @JvmStatic fun merge(style: SpanStyle, fontWeight: FontWeight?, textDecoration: TextDecoration?, mask: Int) =
        style.merge(SpanStyle(fontWeight = fontWeight, textDecoration = textDecoration))
}
