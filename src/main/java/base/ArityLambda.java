package base;

/** kotlin.jvm.internal.Lambda under an invented name. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
