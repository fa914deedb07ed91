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
    var onClick: () -> Any?,
    var longClickLabel: String?,
    var onLongClick: (() -> Any?)?,
) : Modifier.Node(), SemanticsModifierNode {
    override fun SemanticsPropertyReceiver.applySemantics() {
        (this@TapSemanticsNode.role as Role?)?.let { role = it }
        onClick(label) { onClick(); true }
        onLongClick?.let { action -> onLongClick(longClickLabel) { action(); true } }
        if (!enabled) disabled()
    }
}
