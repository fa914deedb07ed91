package f1

import androidx.compose.ui.graphics.Color

/** Compose's Color constants under their mangled holder name. */
object s_2 {
    val g: Color = Color.Red
}
