@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package t

import androidx.compose.runtime.Composer
import support.composed

/**
 * Kind 14 restarts the search tabs with their arguments; the three-argument form is a lazy item's
 * content: the provider's item at an index with its key.
 */
class x_2 private constructor(@JvmField val kind: Int, private val changed: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    constructor(changed: Int, kind: Int, tab: a7.i_2, onTabSelected: (a7.i_2) -> Unit) : this(kind, changed, tab as Any?, onTabSelected as Any?)
    constructor(index: Int, itemProvider: x.m_2, key: Any?) : this(0, index, itemProvider, key)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 14) app.ui4.tabbedContent(first as a7.i_2, second as (a7.i_2) -> Unit, composer, changed or 1)
        else composed(composer) { (first as x.m_2).Item(changed, second!!) }
    }
}
