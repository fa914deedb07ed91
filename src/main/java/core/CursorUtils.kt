package core

import androidx.compose.runtime.Composable
import app.relay.editor.RelayEditorScreen
import app.relay.editor.RelayEditorViewModel
import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under an invented name, and the relay editor route. */
object CursorUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
    @JvmStatic fun requireParameter(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

    /** The `relay_editor` route: the relay editor on [viewModel]; [onOpenRelayProfile] opens a relay's profile. */
    @Composable @JvmStatic fun showRoute(viewModel: RelayEditorViewModel, onOpenRelayProfile: (String) -> Unit, onGoBack: () -> Unit) = RelayEditorScreen(viewModel, onOpenRelayProfile, onGoBack)
}
