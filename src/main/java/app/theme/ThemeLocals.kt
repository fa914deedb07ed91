package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The theme's Sizing as Dp, under the names the screens read. */
class DpSizing(private val sizing: Sizing) {
    val smallItem: Dp get() = sizing.smallItem.dp
    val largeIcon: Dp get() = sizing.largeItem.dp
}

/** The theme's Spacing as Dp, under the names the screens read. */
class DpSpacing(private val spacing: Spacing) {
    val small: Dp get() = spacing.small.dp
    val medium: Dp get() = spacing.medium.dp
    val xxl: Dp get() = spacing.xxl.dp
    val screenEdge: Dp get() = spacing.screenEdge.dp
}

/** The sizing provided by SizingProvider.LocalSizing, read as Dp. */
object LocalSizing {
    val current: DpSizing @Composable @ReadOnlyComposable get() = DpSizing(SizingProvider.currentSizing(currentComposer))
}

/** The spacing provided by SpacingProvider.LocalSpacing, read as Dp. */
object LocalSpacing {
    val current: DpSpacing @Composable @ReadOnlyComposable get() = DpSpacing(SpacingProvider.currentSpacing(currentComposer))
}

@Composable
fun getFadedContentColor(): Color = Color(ColorPaletteKt.getFadedContentColor(currentComposer).toULong())
