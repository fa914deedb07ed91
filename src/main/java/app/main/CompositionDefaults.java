package app.main;

public abstract class CompositionDefaults {

    /**
     * A single shared key instance. ReactiveNode reads it and StateHolderNode provides it, so both
     * must use this field.
     */
    public static final s1.i_2 defaultStyle = new s1.i_2(c.g_2.s);
}
