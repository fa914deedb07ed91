package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that runs the refresh sequence once per invocation.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final Function0 refresh;
    public final Function1 onError;

    /**
     * Builds a new instance bound to completion and copies in the captured focus requester and
     * callbacks.
     */
    @Override
    @NotNull
    public final kotlin.coroutines.Continuation create(@Nullable Object value, @NotNull kotlin.coroutines.Continuation completion) {
        return new RefreshCoroutine(this.focusRequester, this.refresh, this.onError, completion);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((RefreshCoroutine) create((CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The incoming result is checked before any side effect runs.
        ResultKt.throwOnFailure(result);
        // The order is fixed: requestFocus first, then refresh, then onError with an empty string.
        // Nothing suspends between them, so all three run in one step.
        this.focusRequester.requestFocus();
        this.refresh.invoke();
        this.onError.invoke("");
        return Unit.INSTANCE;
    }

    public RefreshCoroutine(androidx.compose.ui.focus.FocusRequester focusRequester, Function0 refresh, Function1 onError, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.refresh = refresh;
        this.onError = onError;
    }

}
