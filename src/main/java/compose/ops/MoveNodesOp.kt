@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.ops

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.IntRef
import androidx.compose.runtime.runtimeCheck

object MoveNodesOp : ChangeOperation(objects = 2) {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: ChangeArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val effectiveNodeIndexOut =
            args.getObject(0)
                    as IntRef
        val anchor =
            args.getObject(1) as Anchor
        applier as Applier<Any?>
        var to = anchor.location
        // A negative anchor position counts from the end of the table
        if (to < 0) {
            to += slots.size
        }
        runtimeCheck(slots.currentGroup < to)
        positionToParentOf(slots, applier, to)
        val from = slots.currentGroup
        var removeIndex = 0
        var location = slots.parent
        // Climbs with parent() from parent until isNode() holds; if none does, location ends negative and
        // counting starts at 0.
        while (location >= 0 && !slots.isNode(location)) {
            location = slots.parent(location)
        }
        var current = location + 1
        while (current < from) {
            // Where indexInGroup(from, current) holds, step in one slot and restart the count at each isNode()
            // position; elsewhere skip groupSize(current) slots at once.
            if (slots.indexInGroup(from, current)) {
                if (slots.isNode(current)) {
                    removeIndex = 0
                }
                current++
            } else {
                removeIndex += if (slots.isNode(current)) 1
                else slots.nodeCount(current)
                current += slots.groupSize(current)
            }
        }
        while (slots.currentGroup < to) {
            // Same walk up to to, also restarting the count whenever applier.down() is called.
            if (slots.indexInGroup(to, slots.currentGroup)) {
                if (slots.currentGroup < slots.currentGroupEnd &&
                    slots.isNode(slots.currentGroup)
                ) {
                    applier.down(slots.node(slots.currentGroup))
                    removeIndex = 0
                }
                slots.startGroup()
            } else {
                removeIndex += slots.skipGroup()
            }
        }
        runtimeCheck(slots.currentGroup == to)
        // Returned through the holder, not a return value.
        effectiveNodeIndexOut.element = removeIndex
    }

    override fun getObjectParameterName(index: Int)
            : String {
        return when (index) {
            0 -> "effectiveNodeIndexOut"
            1 -> "anchor"
            else -> super.getObjectParameterName(index)
        }
    }
}
