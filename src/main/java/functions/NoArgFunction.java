package functions;

/** kotlin.jvm.functions.Function0 under an invented name. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
