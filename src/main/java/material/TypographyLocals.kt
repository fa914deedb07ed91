@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

/** material3's typography composition local under an invented holder name. */
object TypographyLocals {
    @JvmField val LocalTypography = androidx.compose.material3.LocalTypography
}
