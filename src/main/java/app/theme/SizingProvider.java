/*
 * Publishes a Sizing through a static composition local whose default is DefaultProviders.SIZING,
 * and reads the nearest value back for a composer.
 */
package app.theme;

import defaults.DefaultProviders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalKt;

public abstract class SizingProvider {

    /**
     * As a static local, a newly provided value recomposes everything beneath the provider, not
     * only the readers.
     */
    public static final ProvidableCompositionLocal LocalSizing = CompositionLocalKt.staticCompositionLocalOf(DefaultProviders.SIZING);

    /**
     * The sizing at the given point in the composition hierarchy.
     */
    public static Sizing currentSizing(Composer $composer) {
        // With no provider above the caller, consume yields the default, which the cast treats as
        // a Sizing.
        return (Sizing) ((ComposerImpl) $composer).consume(LocalSizing);
    }
}
