/*
 * Adapts Compose foundation's OverscrollEffect to four plain members that Java code can implement;
 * each override converts its Compose values and calls one of them. Offsets and velocities cross as
 * their packed Long values, and the nested scroll source crosses as its Int value. The suspending
 * fling hands over its raw continuation, so an implementor can suspend by returning the coroutine
 * suspended marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.main

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Foundation's OverscrollEffect under the member names its Java implementors write; each real member calls its named one. */
interface FlingBehavior : OverscrollEffect {
    fun consumeFlingVelocity(delta: Long, source: Int, performScroll: ScrollAction): Long
    fun performFling(velocity: Long, performFling: Function2<Any?, Any?, Any?>, continuation: Continuation<Unit>): Any?
    fun getScrollMode(): Modifier
    fun isScrollInProgress(): Boolean

    /**
     * The implementor returns the consumed amount packed into a Long, and Offset(...) unpacks it.
     * ScrollAction wraps performScroll so the implementor can call it without Kotlin's function
     * type.
     */
    override fun applyToScroll(delta: Offset, source: NestedScrollSource, performScroll: (Offset) -> Offset): Offset =
        Offset(consumeFlingVelocity(delta.packedValue, source.value, ScrollAction { performScroll(it as Offset) }))

    /**
     * If performFling returns COROUTINE_SUSPENDED, this call waits until the implementor resumes
     * c; any other return value ends the call at once.
     */
    override suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity): Unit =
        suspendCoroutineUninterceptedOrReturn { c ->
            performFling(velocity.packedValue, performFling as Function2<Any?, Any?, Any?>, c)
        }

    /**
     * Both properties call their member on each read rather than caching a value.
     */
    override val isInProgress: Boolean get() = isScrollInProgress()
    override val effectModifier: Modifier get() = getScrollMode()
}
