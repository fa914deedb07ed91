/*
 * Holds the local search field's arguments so the composer can run searchLocalField again with the
 * same values.
 */
package app.ui4

import androidx.compose.runtime.Composer

/** Restarts the local search field with its arguments. */
class SearchFieldRestart(
    private val query: androidx.compose.runtime.MutableState<Any?>,
    private val isError: Boolean,
    private val onSearch: androidx.compose.ui.focus.FocusRequester,
    private val onChange: () -> Unit,
    private val onSubmit: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored, and changed or 1 sets bit 0 of the stored change bits on each
     * restart.
     */
    override fun invoke(composer: Composer, force: Int) =
        searchLocalField(query, isError, onSearch, onChange, onSubmit, composer, changed or 1)
}
