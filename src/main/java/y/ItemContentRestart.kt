@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package y

/** Restarts a lazy item's content with its arguments. */
class t_2(
    private val itemProvider: x.m_2,
    private val saveableStateHolder: Any?,
    private val index: Int,
    private val key: Any?,
    private val changed: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        app.ui4.itemContent(itemProvider, saveableStateHolder, index, key, composer, changed or 1)
}
