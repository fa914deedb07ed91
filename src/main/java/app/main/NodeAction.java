package app.main;

import kotlin.jvm.functions.Function0;
/** A merged foundation lambda; kind 1 is a clickable node's delay-press check (the compose root inside a scrolling view), kind 2 a focusable node's request-focus action. */
public final class NodeAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public NodeAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            ScrollableNode node = (ScrollableNode) target;
            return androidx.compose.foundation.Clickable_androidKt.isComposeRootInScrollableContainer(node);
        }
        return androidx.compose.ui.focus.FocusRequesterModifierNodeKt.requestFocus((SettingsNode) target);
    }
}
