package app.main

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role

/** A clickable node's semantics (role is a boxed Role, as Java passes it): its role, the click action (and a long-click one when given), disabled when not enabled. */
class TapSemanticsNode(
    var enabled: Boolean,
    var label: String?,
    var role: Any?,
    var onClick: j9.a_2,
    var longClickLabel: String?,
    var onLongClick: j9.a_2?,
) : Modifier.Node(), SemanticsModifierNode {
    override fun SemanticsPropertyReceiver.applySemantics() {
        (this@TapSemanticsNode.role as Role?)?.let { role = it }
        onClick(label) { onClick.c(); true }
        onLongClick?.let { action -> onLongClick(longClickLabel) { action.c(); true } }
        if (!enabled) disabled()
    }
}
