@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import support.composed

/** Row's measure policy under a mangled holder name. */
object w0_2 {

    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) = composed(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** Column's measure policy under a mangled holder name. */
object s_2 {

    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) = composed(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** Arrangement constants under a mangled holder name. */
object g_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** RowScopeInstance under a mangled holder name. */
object y0_2 {

    @JvmField val a: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScopeInstance
}
