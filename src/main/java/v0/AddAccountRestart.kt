package v0

/** Restarts the add-account screen with its arguments (kind 1). */
class a_2(
    private val uiState: m6.j_2,
    private val onGenerateNew: () -> Unit,
    private val onLogin: (String) -> Unit,
    private val onGoBack: () -> Unit,
    private val changed: Int,
    @JvmField val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        app.ui4.addAccountScreen(uiState, onGenerateNew, onLogin, onGoBack, composer, changed or 1)
}
