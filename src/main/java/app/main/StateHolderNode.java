package app.main;

import kotlin.jvm.functions.Function1;
public final class StateHolderNode extends z0.m_2 implements s1.f_2 {
    public final Function1 callback;
    public final androidx.compose.ui.modifier.SingleLocalMap state;

    /**
     * The observer is put into the local before state is assigned, so l() never returns a local
     * without it.
     */
    public StateHolderNode(p.x_2 callback) {
        this.callback = callback;

        p.x_2 observer = new p.x_2(5, this);
        androidx.compose.ui.modifier.SingleLocalMap local = new androidx.compose.ui.modifier.SingleLocalMap(CompositionDefaults.defaultStyle);
        local.forceValue$ui_release(observer);

        this.state = local;
    }

    @Override
    public final androidx.compose.ui.modifier.ModifierLocalMap l() {
        return this.state;
    }

    @Override
    public final Object g(androidx.compose.ui.modifier.ModifierLocal key) {
        return n0.l_2.a(this, key);
    }
}
