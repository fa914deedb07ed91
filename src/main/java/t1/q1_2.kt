package t1

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** SemanticsModifierNode under the member names its Java implementors write: z = applySemantics, Z/a0 = clear/merge descendants. */
interface q1_2 : SemanticsModifierNode {
    fun z(config: SemanticsPropertyReceiver)
    fun Z(): Boolean
    fun a0(): Boolean

    override fun SemanticsPropertyReceiver.applySemantics() = z(this)
    override val shouldClearDescendantSemantics: Boolean get() = Z()
    override val shouldMergeDescendantSemantics: Boolean get() = a0()
}
