package app.ui.content;

/**
 * Holds only static fields, each built once when the class initializes: whether the minimum touch
 * target is enforced (a static local, true by default) and that target's size, 48 by 48 dp.
 */
public abstract class ComposeDefaults {

    public static final androidx.compose.runtime.StaticProvidableCompositionLocal minimumTouchTargetEnforcement =
            new androidx.compose.runtime.StaticProvidableCompositionLocal(() -> true);

    public static final long minimumTouchTargetSize =
            support.PackedValues.dpSize(48f, 48f);
}
