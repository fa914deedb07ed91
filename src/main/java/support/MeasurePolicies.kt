/*
 * Gives Java callers the Row and Column measure policies for an arrangement and alignment. Each is
 * built inside a composable block run through composed on the passed composer. This lets the
 * library's composable policy functions be reached from compiled-form code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Row's and Column's measure policies in compiled form. */
object MeasurePolicies {
    @JvmStatic fun row(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) = composed(composer) { rowMeasurePolicy(arrangement, alignment) }

    @JvmStatic fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) = composed(composer) { columnMeasurePolicy(arrangement, alignment) }
}
