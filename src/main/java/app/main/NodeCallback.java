package app.main;

import kotlin.jvm.functions.Function1;
/** A merged foundation lambda; kind 4 is a clickable node's tap action (run while the node is enabled), kind 5 a focused-bounds node's observer: while the node is attached it hands the coordinates to the node's callback. */
public final class NodeCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public NodeCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 4) {
            ScrollableNode clickable = (ScrollableNode) target;
            if (clickable.reverseDirection) {
                clickable.onScrollEnd.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
        StateHolderNode node = (StateHolderNode) target;
        if (node.isAttached()) {
            node.callback.invoke(arg);
        }
        return kotlin.Unit.INSTANCE;
    }
}
