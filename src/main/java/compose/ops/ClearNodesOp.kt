/*
 * Change operation taking no arguments. It casts the applier to Applier<Any?> so
 * positionToParentOf can take it, and it finishes by closing the slot writer's current group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

object ClearNodesOp : ChangeOperation() {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: ChangeArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        applier as Applier<Any?>
        // positionToParentOf gets target 0 here, where MoveNodesOp passes an anchor position; endGroup() follows.
        positionToParentOf(slots, applier, 0)
        // Closes whichever group the writer is in once positionToParentOf has returned.
        slots.endGroup()
    }
}
