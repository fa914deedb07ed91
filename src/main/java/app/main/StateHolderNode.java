package app.main;

public final class StateHolderNode extends z0.m_2 implements s1.f_2 {
    public final j9.k_2 callback;
    public final s1.j_2 state;

    /**
     * The observer is put into the local before state is assigned, so l() never returns a local
     * without it.
     */
    public StateHolderNode(p.x_2 callback) {
        this.callback = callback;

        p.x_2 observer = new p.x_2(5, this);
        s1.j_2 local = new s1.j_2(CompositionDefaults.defaultStyle);
        local.C.setValue(observer);

        this.state = local;
    }

    @Override
    public final r9.a0_2 l() {
        return this.state;
    }

    @Override
    public final Object g(s1.i_2 key) {
        return n0.l_2.a(this, key);
    }
}
