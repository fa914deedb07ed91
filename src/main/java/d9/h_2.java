package d9;

/** kotlin.coroutines.jvm.internal.SuspendLambda under its mangled name: subclasses write x, the body invokeSuspend runs. */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public h_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Object x(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return x(result);
    }
}
