/*
 * A composable lambda object that draws a fixed placeholder text.
 */
package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import support.composed

/** A field's placeholder: its text (kind 3). */
class PlaceholderText(private val text: String, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The changed flags and kind are ignored; the text is drawn on each call.
     */
    override fun invoke(composer: Composer, changed: Int) = composed(composer) { Text(text) }
}
