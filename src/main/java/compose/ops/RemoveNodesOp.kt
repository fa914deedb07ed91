@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

object RemoveNodesOp : ChangeOperation(objects = 1) {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: ChangeArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        applier as Applier<Any?>
        // Unlike InsertNodesOp, expects an Array, not a List. Elements go to applier.down in array
        // order; an empty array does nothing.
        val nodes = args.getObject(0) as Array<Any?>
        for (node in nodes) {
            applier.down(node)
        }
    }

    override fun getObjectParameterName(index: Int)
            : String {
        return when (index) {
            0 -> "nodes"
            else -> super.getObjectParameterName(index)
        }
    }
}
