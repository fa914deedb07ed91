package app.profile.list;

import j9.k_2;

import k9.l_2;

import model.Profile;

import x8.o_2;

public final class PubkeyNotifier extends l_2 implements j9.a_2 {
    public final int variant;
    public final k_2 callback;
    public final Profile profile;

    public PubkeyNotifier(k_2 callback, Profile profile, int variant) {
        super(0);
        this.variant = variant;
        this.callback = callback;
        this.profile = profile;
    }

    /**
     * Variants 0 to 3 pass the pubkey string. Any other variant passes the whole Profile, so its
     * callback must accept that type.
     */
    public final void dispatch() {
        switch (this.variant) {
            case 0:
                this.callback.q(this.profile.pubkey);
                return;
            case 1:
                this.callback.q(this.profile.pubkey);
                return;
            case 2:
                this.callback.q(this.profile.pubkey);
                return;
            case 3:
                this.callback.q(this.profile.pubkey);
                return;
            default:
                this.callback.q(this.profile);
                return;
        }
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = o_2.a;
        switch (this.variant) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
