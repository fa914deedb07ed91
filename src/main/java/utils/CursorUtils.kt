package utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A composable the compiled code restarts, under an invented holder name. */
object CursorUtils {
    /** A number in a text (the compiled code names nothing more of it). */
    @Composable @JvmStatic fun ValueContent(value: Long) = Text(value.toString())
}
