@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package compose.ops

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.IntRef

/* Mangled members of the runtime's applier, slot writer, anchor and int holder. */
internal fun Applier<*>.a(): Any? = current
internal fun Applier<Any?>.b(index: Int, node: Any?) = insertBottomUp(index, node)
internal fun Applier<Any?>.c(node: Any?) = down(node)
internal fun Applier<Any?>.e(index: Int, node: Any?) = insertTopDown(index, node)
internal fun ComposeNodeLifecycleCallback.a() = onReuse()

internal val Anchor.a: Int get() = location
internal var IntRef.a: Int
    get() = element
    set(value) { element = value }

/** The writer stands for its group array ([b]) and group indexes for addresses ([l]): k9.t and k9.v read through it. */
internal val SlotWriter.b: SlotWriter get() = this
internal fun SlotWriter.l(index: Int): Int = index
internal val SlotWriter.r: Int get() = currentGroup
internal val SlotWriter.s: Int get() = currentGroupEnd
internal val SlotWriter.t: Int get() = parent
internal fun SlotWriter.g(): Int = endGroup()
internal fun SlotWriter.k(): Int = this.size
internal fun SlotWriter.m(index: Int): Int = groupSize(index)
internal fun SlotWriter.n(index: Int, group: Int): Boolean = indexInGroup(index, group)
internal fun SlotWriter.q(index: Int): Boolean = isNode(index)
internal fun SlotWriter.v(index: Int): Any? = node(index)
internal fun SlotWriter.w(index: Int): Int = parent(index)
internal fun SlotWriter.D(): Int = skipGroup()
internal fun SlotWriter.H() = startGroup()
internal fun SlotWriter.N(index: Int, node: Any?) = updateNode(anchor(index), node)
