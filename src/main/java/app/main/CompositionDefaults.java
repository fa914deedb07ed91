/*
 * Declares the modifier local whose default value, when nothing provides it, is null.
 */
package app.main;

public abstract class CompositionDefaults {

    public static final androidx.compose.ui.modifier.ProvidableModifierLocal defaultStyle = new androidx.compose.ui.modifier.ProvidableModifierLocal(() -> null);
}
