package graphics

import androidx.compose.ui.graphics.Color

/** Color.Unspecified as its packed value. */
object ColorDefaults {
    @JvmField val UNSET: Long = Color.Unspecified.value.toLong()
}
