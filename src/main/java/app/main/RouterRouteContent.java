/*
 * Route content for the router destination: invoke takes a scope, a back stack entry, a composer
 * and change flags, and renders RouterRoute with the stored callbacks and that entry, always
 * passing 0 as its flags.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import callbacks.ScreenCallbacks;

/**
 * A merged route content lambda; kind 3 is the "router" route, which the nostr: deep link opens.
 */
public final class RouterRouteContent extends Lambda implements Function4 {
    public final int kind;
    public final ScreenCallbacks nav;

    public RouterRouteContent(int kind, ScreenCallbacks nav) {
        // The arity of four matches the four arguments of invoke.
        super(4);
        this.kind = kind;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Number) changed).intValue();
        AccountRoutesKt.RouterRoute(this.nav, (NavBackStackEntry) entry, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
