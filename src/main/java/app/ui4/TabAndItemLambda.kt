@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui4

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

import androidx.compose.runtime.Composer
import support.composed

/**
 * Kind 14 restarts the search tabs with their arguments; the three-argument form is a lazy item's
 * content: the provider's item at an index with its key.
 */
class TabAndItemLambda private constructor(@JvmField val kind: Int, private val changed: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    constructor(changed: Int, kind: Int, tab: SearchType, onTabSelected: (SearchType) -> Unit) : this(kind, changed, tab as Any?, onTabSelected as Any?)
    constructor(index: Int, itemProvider: LazyLayoutItemProvider, key: Any?) : this(0, index, itemProvider, key)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 14) tabbedContent(first as SearchType, second as (SearchType) -> Unit, composer, changed or 1)
        else composed(composer) { (first as LazyLayoutItemProvider).Item(changed, second!!) }
    }
}
