package r

import androidx.compose.animation.AnimatedContentTransitionScope

/** androidx.compose.animation under its mangled names. */
typealias u_2<S> = AnimatedContentTransitionScope<S>
