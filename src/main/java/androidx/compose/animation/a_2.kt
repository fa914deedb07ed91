package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

/** Mangled static holder: each member calls one library function. */
object a_2 {
    @JvmStatic fun c(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)
    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec)
}
