package defaults

import app.theme.Sizing
import app.theme.Spacing

/** Default factories of the theme's composition locals. */
object DefaultProviders {
    @JvmField val SIZING: () -> Sizing = { Sizing() }
    @JvmField val SPACING: () -> Spacing = { Spacing() }
}
