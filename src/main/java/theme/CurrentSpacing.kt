package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.DpSpacing
import app.theme.LocalSpacing

/** The theme's spacing at this point of the composition. */
@Composable
@ReadOnlyComposable
fun currentSpacing(): DpSpacing = LocalSpacing.current
