package w7

import androidx.compose.runtime.Composer
import app.theme.DpSpacing
import app.theme.LocalSpacing
import support.composed

/** The theme's spacing read in compiled form. */
object g_2 {
    @JvmStatic fun a(composer: Composer): DpSpacing = composed(composer) { LocalSpacing.current }
}

val DpSpacing.g get() = screenEdge.value
val DpSpacing.d get() = medium.value
