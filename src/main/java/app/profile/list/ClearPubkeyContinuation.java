/*
 * A coroutine body that, when the shared hasEmptyName flag reads true, hands the pubkey of the
 * captured state to the onPubkey callback once and then finishes without suspending.
 * ProfileItemRow sets that flag to true when it draws a profile whose name is empty.
 * ProfileListScaffold builds a new body whenever the flag, the callback or the state changes.
 */
package app.profile.list;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ClearPubkeyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState hasEmptyName;
    public final Function1 onPubkey;
    public final ProfileListViewModelState state;

    public ClearPubkeyContinuation(MutableState hasEmptyName, Function1 onPubkey, ProfileListViewModelState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.hasEmptyName = hasEmptyName;
        this.onPubkey = onPubkey;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is unused. The new instance copies the captured flag, callback and
        // state and is bound to the given completion.
        return new ClearPubkeyContinuation(this.hasEmptyName, this.onPubkey, this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The result of invokeSuspend is discarded, so this always returns the unit value.
        ClearPubkeyContinuation continuation = (ClearPubkeyContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This marker is fetched only to follow the suspend-function pattern. The body never
        // suspends, so it is never returned.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value is a failure result, this rethrows it, so a failed resume never
        // reaches the callback.
        ResultKt.throwOnFailure(result);
        if (((Boolean) this.hasEmptyName.getValue()).booleanValue()) {
            // The pubkey comes from the state captured when this body was created, not from the
            // live state flow.
            String pubkey = this.state.pubkey;
            this.onPubkey.invoke(pubkey);
        }
        return Unit.INSTANCE;
    }
}
