/*
 * Change operation that inserts a list of nodes into the applier from a start index read out of a
 * mutable IntRef. The index used is whatever the ref holds when apply runs, not when the operation
 * was recorded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.IntRef

object InsertNodesOp : ChangeOperation(objects = 2) {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: ChangeArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val effectiveNodeIndex =
            args.getObject(0) as IntRef
        val nodes = args.getObject(1) as List<Any?>
        val count = nodes.size
        // Each node goes to insertBottomUp and then insertTopDown at the same index: with element = 4 and three nodes, indexes 4,
        // 5, 6. An empty list makes no calls.
        for (i in 0 until count) {
            val node = nodes[i]
            // Unchecked cast so the Any? nodes can be passed to the insert calls.
            applier as Applier<Any?>
            applier.insertBottomUp(
                effectiveNodeIndex.element + i,
                node
            )
            applier.insertTopDown(
                effectiveNodeIndex.element + i,
                node
            )
        }
    }

    /**
     * Labels the two object slots by index; any other index defers to the base class.
     */
    override fun getObjectParameterName(index: Int)
            : String {
        return when (index) {
            0 -> "effectiveNodeIndex"
            1 -> "nodes"
            else -> super.getObjectParameterName(index)
        }
    }
}
