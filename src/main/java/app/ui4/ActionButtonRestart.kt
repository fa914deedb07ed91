/*
 * Keeps the action button's arguments so the runtime can run it again through actionButton.
 */
package app.ui4

import androidx.compose.runtime.Composer

/** Restarts the action button with its arguments. */
class ActionButtonRestart(
    private val onClick: () -> Unit,
    private val modifier: androidx.compose.ui.Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Or-ing 1 into changed sets the force bit; the force argument is ignored.
     */
    override fun invoke(composer: Composer, force: Int) =
        actionButton(changed or 1, defaults, composer, modifier, onClick)
}
