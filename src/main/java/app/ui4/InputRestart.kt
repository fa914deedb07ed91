/*
 * Restart lambda for the input with its add button; it keeps every argument, the defaults mask
 * included, for the next call.
 */
package app.ui4

/** Restarts the input with its add button (kind 3). */
class InputRestart(
    private val modifier: androidx.compose.ui.Modifier?,
    private val placeholder: String,
    private val isError: Boolean,
    private val onAdd: (String) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    @JvmField val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Or-ing 1 into changed sets the force bit; defaults passes through unchanged and force is
     * unused.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        inputWithAddButton(modifier, placeholder, isError, onAdd, composer, changed or 1, defaults)
}
