/*
 * Publishes a Spacing through a static composition local whose default is
 * DefaultProviders.SPACING, and reads the nearest value back for a composer.
 */
package app.theme;

import defaults.DefaultProviders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalKt;

public abstract class SpacingProvider {

    /**
     * As a static local, changing the provided value recomposes the whole subtree under the
     * provider.
     */
    public static final ProvidableCompositionLocal LocalSpacing = CompositionLocalKt.staticCompositionLocalOf(DefaultProviders.SPACING);

    /**
     * The spacing at the given point in the composition hierarchy.
     */
    public static Spacing currentSpacing(Composer $composer) {
        // With no provider above the caller, consume yields the default, which the cast treats as
        // a Spacing.
        return (Spacing) ((ComposerImpl) $composer).consume(LocalSpacing);
    }
}
