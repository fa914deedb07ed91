package p;

/** A merged foundation lambda; kind 5 is a focused-bounds node's observer: while the node is attached it hands the coordinates to the node's callback. */
public final class x_2 extends kotlin.jvm.internal.Lambda<Object> implements j9.k_2 {
    public final int kind;
    public final Object target;

    public x_2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object q(Object arg) {
        app.main.StateHolderNode node = (app.main.StateHolderNode) target;
        if (node.isAttached()) {
            node.callback.q(arg);
        }
        return kotlin.Unit.INSTANCE;
    }
}
