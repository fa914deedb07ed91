package functions;

/** kotlin.jvm.functions.Function2 under another invented name (the restart lambdas of app/ui/compose2). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
