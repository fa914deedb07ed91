package app.db

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The list composables under the compiled code's holder name. */
object DbUtils {
    /** The line between a header and its list. */
    @Composable @JvmStatic fun Separator() = HorizontalDivider()
}
