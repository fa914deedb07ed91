@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

// Composer members under the mangled names that the compiled-form composables of this package call.

fun Composer.U(key: Int): Composer = startRestartGroup(key)
fun Composer.T(key: Int) = startReplaceableGroup(key)
fun Composer.s(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.A(): Boolean = skipping
fun Composer.O() = skipToGroupEnd()
val Composer.O: Boolean get() = inserting
fun Composer.J(): Any? = rememberedValue()
fun Composer.g0(value: Any?) = updateRememberedValue(value)
fun Composer.o() = currentCompositionLocalMap
fun Composer.W() = startReusableNode()
fun <T> Composer.n(factory: () -> T) = createNode(factory)
fun Composer.j0() = useNode()
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()
val Composer.P: Int get() = compoundKeyHash
val Composer.a get() = applier

/** ScopeUpdateScope.updateScope as the field the compiled code assigns; it is never read back. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)

/** Function3.invoke under its mangled name. */
fun <A, B, C, R> Function3<A, B, C, R>.l(a: A, b: B, c: C): R = invoke(a, b, c)

// PathBuilder and ImageVector.Builder members under the mangled names of the icon caches here.

fun androidx.compose.ui.graphics.vector.PathBuilder.j(x: Float, y: Float) = moveTo(x, y)
fun androidx.compose.ui.graphics.vector.PathBuilder.e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun androidx.compose.ui.graphics.vector.PathBuilder.l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun androidx.compose.ui.graphics.vector.PathBuilder.c() = close()
fun androidx.compose.ui.graphics.vector.PathBuilder.p(dy: Float) = verticalLineToRelative(dy)
fun androidx.compose.ui.graphics.vector.PathBuilder.g(dx: Float) = horizontalLineToRelative(dx)
fun androidx.compose.ui.graphics.vector.PathBuilder.h(x: Float, y: Float) = lineTo(x, y)
fun androidx.compose.ui.graphics.vector.PathBuilder.i(dx: Float, dy: Float) = lineToRelative(dx, dy)
val androidx.compose.ui.graphics.vector.PathBuilder.a get() = nodes
fun androidx.compose.ui.graphics.vector.ImageVector.Builder.b() = build()
