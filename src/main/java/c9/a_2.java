package c9;

/** kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under its mangled holder name. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
