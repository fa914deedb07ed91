package material

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * material3's lightColorScheme/darkColorScheme as the theme calls them: 32 packed colours (the four
 * error roles, 22 to 25, are not passed) and the two default masks of the call; a role whose mask bit
 * is set keeps the library default.
 */
object ColorSchemeKt {
    @JvmStatic fun lightColorScheme(vararg args: Long): ColorScheme = withArgs(androidx.compose.material3.lightColorScheme(), args)
    @JvmStatic fun darkColorScheme(vararg args: Long): ColorScheme = withArgs(androidx.compose.material3.darkColorScheme(), args)

    /** The dark dynamic scheme with background, surface and surface variant unset. */
    @JvmStatic fun withUnsetSurfaces(scheme: ColorScheme): ColorScheme =
        scheme.copy(background = Color.Unspecified, surface = Color.Unspecified, surfaceVariant = Color.Unspecified)

    private fun withArgs(d: ColorScheme, args: LongArray): ColorScheme {
        val m1 = args[32].toInt()
        val m2 = args[33].toInt()
        fun c(r: Int, default: Color): Color {
            val masked = if (r < 32) (m1 shr r) and 1 == 1 else (m2 shr (r - 32)) and 1 == 1
            return if (masked || r in 22..25) default else Color(args[if (r < 22) r else r - 4].toULong())
        }
        return d.copy(
            c(0, d.primary), c(1, d.onPrimary), c(2, d.primaryContainer), c(3, d.onPrimaryContainer), c(4, d.inversePrimary),
            c(5, d.secondary), c(6, d.onSecondary), c(7, d.secondaryContainer), c(8, d.onSecondaryContainer),
            c(9, d.tertiary), c(10, d.onTertiary), c(11, d.tertiaryContainer), c(12, d.onTertiaryContainer),
            c(13, d.background), c(14, d.onBackground), c(15, d.surface), c(16, d.onSurface), c(17, d.surfaceVariant),
            c(18, d.onSurfaceVariant), c(19, d.surfaceTint), c(20, d.inverseSurface), c(21, d.inverseOnSurface),
            c(22, d.error), c(23, d.onError), c(24, d.errorContainer), c(25, d.onErrorContainer),
            c(26, d.outline), c(27, d.outlineVariant), c(28, d.scrim), c(29, d.surfaceBright), c(30, d.surfaceContainer),
            c(31, d.surfaceContainerHigh), c(32, d.surfaceContainerHighest), c(33, d.surfaceContainerLow),
            c(34, d.surfaceContainerLowest), c(35, d.surfaceDim),
        )
    }
}
