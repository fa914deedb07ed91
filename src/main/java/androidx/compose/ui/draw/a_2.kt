package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Compose UI's draw modifiers under a mangled holder name. */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun c(modifier: Modifier) = modifier.clipToBounds()
    @JvmStatic fun d(modifier: Modifier, onDraw: (Any?) -> Any?) = modifier.drawBehind { onDraw(this) }
}
