/*
 * Captures the arguments of an image call and replays them when invoked with a Composer and an
 * int. It draws through Pictures.renderImage for kind 0 and through Pictures.renderSecondaryImage
 * for any other kind.
 */
package app.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import shared.Pictures;

import androidx.compose.ui.Modifier;

public final class ImageContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final String url;
    public final String name;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ImageContentLambda(String url,
                              String name,
                              Modifier modifier,
                              int changed,
                              int defaults,
                              int kind) {
        super(2);
        // Chooses which of the two render calls runs; it is fixed at construction.
        this.kind = kind;
        this.url = url;
        this.name = name;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * i is ignored. changed always gets its lowest bit set before updateChangedFlags, for example 6
     * becomes 7.
     */
    public final void render(Composer composer, int i) {
        switch (kind) {
            case 0:
                // url, name, modifier and defaults go through unchanged; only changed is
                // rewritten.
                Pictures.renderImage(url, name, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return;
            default:
                Pictures.renderSecondaryImage(url, name, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return;
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The second argument must be a Number, otherwise the cast throws ClassCastException. Unit
        // is returned because the function type expects a result.
        int i = ((Number) o2).intValue();
        render(composer, i);
        return Unit.INSTANCE;
    }
}
