package k9

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Mangled static holder: each member calls one library function. */
object j_2 {
    @JvmStatic fun m0(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> = tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
