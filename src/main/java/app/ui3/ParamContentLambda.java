/*
 * Four-argument composable callback that either draws an image from captured text and a modifier
 * or shows the relay editor route from captured screen objects. Kinds 0 and 1 take a
 * SubcomposeAsyncImageScope with a Loading or an Error state and draw the same image; they differ
 * only in the state type they cast. Any other kind takes an AnimatedContentScope and a
 * NavBackStackEntry. It passes the route host's controller, the post state's items and the screen
 * handler to RelayEditorRoute.showRoute.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import core.RelayEditorRoute;

import kotlin.jvm.functions.Function4;

import coil.compose.AsyncImagePainter.State;
import coil.compose.SubcomposeAsyncImageScope;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import screens.RouteHost;

import callbacks.ScreenCallbacks;
import callbacks.PostCallbacks;

import shared.Pictures;

import androidx.compose.ui.Modifier;

/**
 * Four-argument lambda whose captured values change type with kind. Kinds 0 and 1 expect two
 * Strings and a Modifier. Other kinds expect a RouteHost, PostCallbacks and ScreenCallbacks. A
 * mismatch fails with ClassCastException on invoke.
 */
public final class ParamContentLambda extends Lambda implements Function4 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ParamContentLambda(Object firstArg,
                              Object secondArg,
                              Object thirdArg,
                              int kind) {
        super(4);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) obj;
                // Kind 0 accepts only a Loading state; any other state type fails the cast.
                State.Loading state = (State.Loading) obj2;
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(state, "it");
                // 641 keeps bits 1, 128 and 512, and drawing is skipped only when just 128 remains
                // and the composer can skip. Flags 128 or 130 can skip, while 129 or 640 always
                // draw.
                if ((flags & 641) != 128 || !composer.getSkipping()) {
                    // The image call gets 0 for both of its int arguments, whatever flags came in.
                    Pictures.renderImage(
                            (String) firstArg,
                            (String) secondArg,
                            (Modifier) thirdArg,
                            composer,
                            0,
                            0
                    );
                    return Unit.INSTANCE;
                } else {
                    // Leaves the previous output in place by jumping to the end of this group.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) obj;
                // Same as kind 0 but for an Error state, with identical drawing and skip rules.
                State.Error state = (State.Error) obj2;
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(state, "it");
                if ((flags & 641) != 128 || !composer.getSkipping()) {
                    Pictures.renderImage(
                            (String) firstArg,
                            (String) secondArg,
                            (Modifier) thirdArg,
                            composer,
                            0,
                            0
                    );
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // Casts follow the captured order: firstArg must be a RouteHost, secondArg a
                // PostCallbacks and thirdArg a ScreenCallbacks. The route always receives 8 as its
                // last argument.
                RelayEditorRoute.showRoute(
                        ((RouteHost) firstArg).controller,
                        ((PostCallbacks) secondArg).state.items,
                        ((ScreenCallbacks) thirdArg).handler,
                        composer,
                        8
                );
                return Unit.INSTANCE;
            }
        }
    }
}
