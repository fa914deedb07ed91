package t1;

/** androidx.compose.ui.node.DelegatingNode under its mangled name: w0 = delegate, l0 = coroutineScope, q0 = what onDetach runs. */
public abstract class j_2 extends androidx.compose.ui.node.DelegatingNode {
    public final <T extends androidx.compose.ui.node.DelegatableNode> T w0(T node) {
        return delegate(node);
    }

    public final kotlinx.coroutines.CoroutineScope l0() {
        return getCoroutineScope();
    }

    public void q0() {
    }

    @Override
    public void onDetach() {
        q0();
    }
}
