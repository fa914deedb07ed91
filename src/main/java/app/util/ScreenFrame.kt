package app.util

import androidx.compose.foundation.layout.height

/** The drawer and the space around a screen's content, for the screens' Java code. */
object ScreenFrame {
    @androidx.compose.runtime.Composable
    @JvmStatic fun NozzleDrawer(viewModel: app.compose.NozzleDrawerViewModel, enabled: Boolean, navActions: app.nav.NavActions, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
        app.compose.NozzleDrawer(viewModel, enabled, navActions, onClick, modifier)
    /** Space above a screen's content, and below it. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun Header() = androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(app.theme.LocalSpacing.current.xxl))
    @androidx.compose.runtime.Composable
    @JvmStatic fun Footer() = androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(app.theme.LocalSpacing.current.xxl))
}
