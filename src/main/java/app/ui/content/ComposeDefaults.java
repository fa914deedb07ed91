package app.ui.content;

/**
 * Holds only static fields, each built once when the class initializes.
 */
public abstract class ComposeDefaults {

    public static final androidx.compose.runtime.StaticProvidableCompositionLocal defaultTypography =
            new androidx.compose.runtime.StaticProvidableCompositionLocal(c.g_2.E);

    public static final long defaultSize =
            z7.r_2.k(48f, 48f);
}
