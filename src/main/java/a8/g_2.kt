package a8

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Mangled static holder: each member calls one library function. */
object g_2 {
    /** Box in compiled form: [content] in a box with [modifier]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(modifier: Modifier, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        support.composed(composer) { Box(modifier) { (content as @Composable () -> Unit)() } }
}
