@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import android.content.Context
import androidx.compose.material3.dynamicTonalPalette
import androidx.compose.runtime.ProvidableCompositionLocal
import material.DynamicColorScheme

/** Compose runtime and material3 functions under an invented holder. */
object ComposeSupport {
    @JvmStatic fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = androidx.compose.runtime.staticCompositionLocalOf(defaultFactory)
    @JvmStatic fun dynamicColorScheme(context: Context): DynamicColorScheme = DynamicColorScheme(dynamicTonalPalette(context))
}
