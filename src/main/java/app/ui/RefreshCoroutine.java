package app.ui;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.CursorUtils;

/**
 * Coroutine body that runs the refresh sequence once per invocation.
 */
public final class RefreshCoroutine extends d9.h_2 implements j9.n_2 {
    public final androidx.compose.ui.focus.FocusRequester scope;
    public final j9.a_2 refresh;
    public final j9.k_2 onError;

    /**
     * Builds a new instance bound to completion and copies in the captured scope and callbacks.
     */
    @Override
    @NotNull
    public final kotlin.coroutines.Continuation a(@Nullable Object value, @NotNull kotlin.coroutines.Continuation completion) {
        j9.a_2 refresh = this.refresh;
        j9.k_2 onError = this.onError;
        return new RefreshCoroutine(this.scope, refresh, onError, completion);
    }

    @Override
    public Object m(Object receiver, Object continuation) {
        return ((RefreshCoroutine) a((CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation)).x(x8.o_2.a);
    }

    @Override
    @Nullable
    public final Object x(@NotNull Object result) {
        Object assentHandler = c9.a_2.COROUTINE_SUSPENDED;
        // The incoming result is checked before any side effect runs.
        CursorUtils.throwOnFailure(result);
        // The order is fixed: scope.a() first, then refresh, then onError with an empty string.
        // Nothing suspends between them, so all three run in one step.
        this.scope.requestFocus();
        this.refresh.c();
        this.onError.q("");
        return x8.o_2.a;
    }

    public RefreshCoroutine(androidx.compose.ui.focus.FocusRequester scope1, j9.a_2 refresh1, j9.k_2 onError1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = scope1;
        this.refresh = refresh1;
        this.onError = onError1;
    }

}
