package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Mangled static holder of the padding modifiers; sizes are dp values. */
object a_2 {
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
}
