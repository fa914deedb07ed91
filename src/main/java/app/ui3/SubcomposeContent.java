/*
 * Draws the loading or error slot for a SubcomposeAsyncImageScope. It uses the captured modifier
 * and one of the shared ImageLambdas contents: loadingContent for kind 0 and errorContent for any
 * other kind.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import coil.compose.AsyncImagePainter.State;
import coil.compose.SubcomposeAsyncImageScope;
import coil.compose.AsyncImagePainter;

import kotlin.Unit;

import shared.Pictures;

import androidx.compose.ui.Modifier;

public final class SubcomposeContent extends Lambda implements Function4 {
    public final int kind;
    public final Modifier modifier;

    public SubcomposeContent(Modifier modifier, int kind) {
        super(4);
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) obj;
                // Kind 0 accepts only a Loading state; an Error state here fails the cast.
                State.Loading state = (State.Loading) obj2;
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(state, "it");
                // Skip only when nothing changed and the composer allows skipping
                if ((flags & 641) != 128 || !composer.getSkipping()) {
                    // The slot always gets 48 as its last argument, independent of the incoming
                    // flags.
                    Pictures.drawImageSlot(
                            modifier,
                            ImageLambdas.loadingContent,
                            composer,
                            48
                    );
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            default: {
                SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) obj;
                // Any kind other than 0 expects an Error state and shows the error content.
                State.Error state = (State.Error) obj2;
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(state, "it");
                // Same skip test as kind 0: drawing is left out only when the masked flags equal
                // 128 and the composer is skipping.
                if ((flags & 641) != 128 || !composer.getSkipping()) {
                    Pictures.drawImageSlot(
                            modifier,
                            ImageLambdas.errorContent,
                            composer,
                            48
                    );
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
