package j9;

/** kotlin.jvm.functions.Function1 under its mangled name: implementors write q, callers may use either. */
public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object q(Object p1);

    @Override
    default Object invoke(Object p1) {
        return q(p1);
    }
}
