/*
 * Lets a lazy layout item recompose on its own by replaying the stored item provider,
 * saveable-state holder, index and key into itemContent.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui4

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** Restarts a lazy item's content with its arguments. */
class ItemContentRestart(
    private val itemProvider: LazyLayoutItemProvider,
    private val saveableStateHolder: Any?,
    private val index: Int,
    private val key: Any?,
    private val changed: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Only changed is altered, with its force bit set, so the item is drawn again with the same
     * index and key.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        itemContent(itemProvider, saveableStateHolder, index, key, composer, changed or 1)
}
