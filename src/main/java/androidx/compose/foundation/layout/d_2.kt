package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Mangled static holder of the size modifiers; sizes are dp values. */
object d_2 {
    @JvmStatic fun g(modifier: Modifier, height: Float) = modifier.height(height.dp)
}
