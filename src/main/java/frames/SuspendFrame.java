package frames;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name: frames write step. */
public abstract class SuspendFrame extends ContinuationImpl {
    protected SuspendFrame(Object completion) {
        super((Continuation) completion);
    }

    public abstract Object step(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return step(result);
    }
}
