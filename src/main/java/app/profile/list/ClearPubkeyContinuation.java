package app.profile.list;

import kotlinx.coroutines.CoroutineScope;

import j9.k_2;
import j9.n_2;

import androidx.compose.runtime.MutableState;

import x8.o_2;

import z7.r_2;

public final class ClearPubkeyContinuation extends d9.h_2 implements n_2 {
    public final MutableState hasEmptyName;
    public final k_2 onPubkey;
    public final ProfileListViewModelState state;

    public ClearPubkeyContinuation(MutableState hasEmptyName, k_2 onPubkey, ProfileListViewModelState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.hasEmptyName = hasEmptyName;
        this.onPubkey = onPubkey;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation completion) {
        k_2 onPubkey = this.onPubkey;
        ProfileListViewModelState state = this.state;
        return new ClearPubkeyContinuation(this.hasEmptyName, onPubkey, state, completion);
    }

    @Override
    public final Object m(Object scope, Object completion) {
        // The result of x is discarded, so this always returns the unit value.
        ClearPubkeyContinuation continuation = (ClearPubkeyContinuation) a((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = o_2.a;
        continuation.x(unit);
        return unit;
    }

    @Override
    public final Object x(Object result) {
        Object suspended = c9.a_2.COROUTINE_SUSPENDED;
        r_2.H4(result);
        // The current pubkey is passed on only after some row has set the flag. Otherwise the
        // effect ends without any call.
        if (((Boolean) this.hasEmptyName.getValue()).booleanValue()) {
            String pubkey = this.state.pubkey;
            this.onPubkey.q(pubkey);
        }
        return o_2.a;
    }
}
