/*
 * Composes a MaterialTheme in a Robolectric activity and reads Typography.currentTextStyle inside
 * it. It checks that this style uses the theme's onBackground colour at 0.7 alpha and bold weight.
 * It also checks that the compact and emphasized styles are fixed span styles. The main looper is
 * idled so the composition runs before the captured values are asserted.
 */
package app.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TypographyTest {
    @Test
    fun stylesTakeTheFadedSchemeColourBoldCountsAndBlueUnderlinedLinks() {
        var style: SpanStyle? = null
        var faded = Color.Unspecified
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MaterialTheme {
                // currentComposer is passed explicitly, so the style is resolved inside this
                // composition and theme.
                style = Typography.currentTextStyle(currentComposer)
                faded = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(faded, style!!.color)
        assertEquals(FontWeight.Bold, style!!.fontWeight)
        assertEquals(SpanStyle(fontWeight = FontWeight.Bold), Typography.compactTextStyle)
        assertEquals(SpanStyle(color = Color(0xFF007AFF), textDecoration = TextDecoration.Underline), Typography.emphasizedTextStyle)
    }
}
