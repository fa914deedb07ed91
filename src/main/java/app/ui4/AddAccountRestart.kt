/*
 * Stores the add-account screen's arguments for the runtime's restart lambda; kind is not read
 * here.
 */
package app.ui4

/** Restarts the add-account screen with its arguments (kind 1). */
class AddAccountRestart(
    private val uiState: AddAccountUiState,
    private val onGenerateNew: () -> Unit,
    private val onLogin: (String) -> Unit,
    private val onGoBack: () -> Unit,
    private val changed: Int,
    @JvmField val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Or-ing 1 into changed sets the force bit; addAccountScreen receives no defaults mask.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        addAccountScreen(uiState, onGenerateNew, onLogin, onGoBack, composer, changed or 1)
}
