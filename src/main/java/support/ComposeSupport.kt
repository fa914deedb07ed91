@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import android.content.Context
import androidx.compose.material3.dynamicTonalPalette
import material.DynamicColorScheme

/** material3's dynamic colour scheme of the device (its tonal palette is internal to material3). */
object ComposeSupport {
    @JvmStatic fun dynamicColorScheme(context: Context): DynamicColorScheme = DynamicColorScheme(dynamicTonalPalette(context))
}
