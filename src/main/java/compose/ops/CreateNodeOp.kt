/*
 * Change operation that builds a node from a factory lambda and records it in the slot table at
 * the group anchor's location. It then inserts the node top-down into the applier and descends
 * into it. The constructor declares one int and two object arguments, and the name overrides label
 * them by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.ops

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

object CreateNodeOp : ChangeOperation(1, 2) {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: ChangeArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val factory = args.getObject(0) as () -> Any?
        val groupAnchor = args.getObject(1) as Anchor
        // The factory runs once per apply, before the anchor location is resolved.
        val node = factory()
        val insertIndex = args.getInt(0)
        applier as Applier<Any?>
        val to = groupAnchor.location
        // Negative anchor counts from the end: with location = -3 and size = 10, the node is stored at 7.
        slots.updateNode(slots.anchor(if (to >= 0) to else to + slots.size), node)
        // Passed to insertTopDown at insertIndex, then to down, in that order.
        applier.insertTopDown(insertIndex, node)
        applier.down(node)
    }

    /**
     * Indexes other than 0 fall through to the base class naming.
     */
    override fun getIntParameterName(index: Int): String {
        return when (index) {
            0 -> "insertIndex"
            else -> super.getIntParameterName(index)
        }
    }

    override fun getObjectParameterName(index: Int): String {
        return when (index) {
            0 -> "factory"
            1 -> "groupAnchor"
            else -> super.getObjectParameterName(index)
        }
    }
}
