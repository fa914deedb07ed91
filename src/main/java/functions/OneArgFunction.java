package functions;

/** kotlin.jvm.functions.Function1 under an invented name. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
