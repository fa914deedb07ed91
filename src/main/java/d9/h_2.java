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

    /** create under its mangled name: a subclass writes either one. */
    public kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return a(value, completion);
    }
}
