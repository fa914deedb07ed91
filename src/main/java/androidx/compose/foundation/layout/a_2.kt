package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import support.composed

/** Mangled static holder of Spacer and the padding modifiers; sizes are dp values. */
object a_2 {
    @JvmStatic fun c(modifier: Modifier, composer: Composer) = composed(composer) { Spacer(modifier) }
    @JvmStatic fun m(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    /** padding(start, top, end, bottom); the mask only marks the defaulted values. */
    @JvmStatic fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
