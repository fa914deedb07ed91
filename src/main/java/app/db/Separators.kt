package app.db

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The list separators. */
object Separators {
    /** The line between a header and its list. */
    @Composable @JvmStatic fun Separator() = HorizontalDivider()
}
