package functions;

/** kotlin.jvm.functions.Function2 under an invented name. */
public interface PairFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
