package j9;

/** kotlin.jvm.functions.Function2 under its mangled name: implementors write m, callers may use either. */
public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object m(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return m(p1, p2);
    }
}
