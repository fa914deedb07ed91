package j9;

/** kotlin.jvm.functions.Function0 under its mangled name: implementors write c, callers may use either. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
