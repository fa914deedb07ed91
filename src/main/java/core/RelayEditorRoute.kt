package core

import androidx.compose.runtime.Composable
import app.relay.editor.RelayEditorScreen
import app.relay.editor.RelayEditorViewModel

/** The relay editor route. */
object RelayEditorRoute {
    /** The `relay_editor` route: the relay editor on [viewModel]; [onOpenRelayProfile] opens a relay's profile. */
    @Composable @JvmStatic fun showRoute(viewModel: RelayEditorViewModel, onOpenRelayProfile: (String) -> Unit, onGoBack: () -> Unit) = RelayEditorScreen(viewModel, onOpenRelayProfile, onGoBack)
}
