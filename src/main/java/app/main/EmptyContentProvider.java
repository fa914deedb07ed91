package app.main;

public final class EmptyContentProvider implements ContentProvider {
    public static final EmptyContentProvider INSTANCE = new EmptyContentProvider();

    @Override
    public final ContentInstance compose(v.l_2 interactions, n0.k_2 composer) {
        n0.p_2 composerImpl = (n0.p_2) composer;
        // The start call with this key and s(false) must stay paired. Every call returns the same
        // shared instance.
        composerImpl.T(285654452);
        pb.y_2 instance = pb.y_2.A;
        composerImpl.s(false);
        return instance;
    }
}
