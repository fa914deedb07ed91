package functions;

/** kotlin.jvm.functions.Function1 under an invented name (a suspend block taking its continuation): implementors write run. */
public interface SuspendBlock extends kotlin.jvm.functions.Function1<Object, Object> {
    Object run(Object p1);

    @Override
    default Object invoke(Object p1) {
        return run(p1);
    }
}
