/*
 * A no-argument action that forwards a fixed profile to a one-argument callback. Variants 0 to 3
 * pass the profile's pubkey, and any other variant passes the whole Profile. ProfileItemRow builds
 * variant 0 for clicks and variant 1 for removes and remembers each per item. The pubkey is read
 * from the profile each time the action runs.
 */
package app.profile.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import model.Profile;

import kotlin.Unit;

public final class PubkeyNotifier extends Lambda implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Profile profile;

    public PubkeyNotifier(Function1 callback, Profile profile, int variant) {
        super(0);
        this.variant = variant;
        this.callback = callback;
        this.profile = profile;
    }

    /**
     * The callback's argument type depends on the variant. A callback that takes a String would
     * fail with ClassCastException if paired with a variant above 3.
     */
    public final void dispatch() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.profile.pubkey);
                return;
            case 1:
                this.callback.invoke(this.profile.pubkey);
                return;
            case 2:
                this.callback.invoke(this.profile.pubkey);
                return;
            case 3:
                this.callback.invoke(this.profile.pubkey);
                return;
            default:
                this.callback.invoke(this.profile);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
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
