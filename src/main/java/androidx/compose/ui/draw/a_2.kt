package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** Mangled static holder: each member calls one library function. */
object a_2 {
    @JvmStatic fun c(modifier: Modifier) = modifier.clipToBounds()
    @JvmStatic fun d(modifier: Modifier, onDraw: (Any?) -> Any?) = modifier.drawBehind { onDraw(this) }
}
