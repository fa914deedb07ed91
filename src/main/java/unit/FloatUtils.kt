package unit

import androidx.compose.ui.unit.Dp

/** Dp's equals and toString on a raw float. */
object FloatUtils {
    @JvmStatic fun equalsFloat(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    @JvmStatic fun floatString(value: Float): String = Dp(value).toString()
}
