package app.ui4

import androidx.compose.runtime.Composer

/** Restarts the local search field with its arguments. */
class SearchFieldRestart(
    private val query: n0.b1_2,
    private val isError: Boolean,
    private val onSearch: d1.k_2,
    private val onChange: () -> Unit,
    private val onSubmit: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        searchLocalField(query, isError, onSearch, onChange, onSubmit, composer, changed or 1)
}
