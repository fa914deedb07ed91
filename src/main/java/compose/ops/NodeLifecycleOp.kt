/*
 * Change operation that calls onReuse on the node the applier currently points at, ignoring its
 * args, slot writer and remember manager. Which node that is depends on the down calls applied
 * before it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

object NodeLifecycleOp : ChangeOperation() {
    override fun apply(
        args: ChangeArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        // Takes no arguments; throws ClassCastException when applier.current is not a
        // ComposeNodeLifecycleCallback.
        val node = applier.current
        (node as ComposeNodeLifecycleCallback).onReuse()
    }
}
