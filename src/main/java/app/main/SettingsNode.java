/*
 * Modifier node that writes focus semantics. Each applySemantics call sets the focused property
 * from isPreviewMode and registers a request-focus action with no label, handled by a NodeAction
 * bound to this node.
 */
package app.main;

import java.util.LinkedHashMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class SettingsNode extends Modifier.Node implements SemanticsModifierNode, FocusRequesterModifierNode {
    public boolean isPreviewMode;

    public SettingsNode() {
        new LinkedHashMap<>();
    }

    @Override
    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver config) {
        // The current isPreviewMode value is written as focused before the action is registered.
        // getShouldClearDescendantSemantics and getShouldMergeDescendantSemantics both always
        // return false.
        boolean focused = this.isPreviewMode;
        SemanticsPropertiesKt.setFocused(config, focused);
        NodeAction action = new NodeAction(2, this);
        // A null label leaves the action without a label. A new NodeAction is created on every
        // semantics pass.
        SemanticsPropertiesKt.requestFocus(config, null, action);
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return false;
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return false;
    }
}
