/*
 * Draws either one post of a lazy list or a whole search screen, depending on kind. Kinds 0 and 1
 * take an index, read the PostItem at that position and render it: kind 0 as a full-width
 * clickable card built from PostCardContent, kind 1 through PostItemView. Other kinds serve as a
 * navigation destination. They pass the RouteHost content and its current config, together with
 * the ScreenCallbacks list callbacks, to SearchRoute.Content. items and callback are typed Object
 * and cast per kind.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import callbacks.PostCallbacks;
import callbacks.ScreenCallbacks;

import cards.PostCardContent;

import components.Composables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import search.SearchRoute;

import java.util.List;

import model.PostItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import screens.RouteHost;

public final class ItemsRenderer extends Lambda implements Function4 {
    public final int kind;
    /**
     * items is a List of PostItem for kinds 0 and 1, and a RouteHost otherwise.
     */
    public final Object items;
    public final boolean showBorder;
    public final PostCallbacks postCallbacks;
    /**
     * callback is a Function1 item callback for kinds 0 and 1, and a ScreenCallbacks otherwise.
     */
    public final Object callback;

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Kinds 0 and 1 share one path. Every other kind, negative included, takes the screen
        // path.
        switch (this.kind) {
            case 0:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) scope, ((java.lang.Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((java.lang.Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) scope, ((java.lang.Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((java.lang.Number) changed).intValue());
                return Unit.INSTANCE;
            default: {
                // Here scope and index carry a different pair of objects, cast to
                // AnimatedContentScope and NavBackStackEntry, and both are null-checked. changed is
                // still unboxed, so a non-Number argument fails here too.
                androidx.compose.animation.AnimatedContentScope composableScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) index;
                androidx.compose.runtime.Composer screenComposer = (androidx.compose.runtime.Composer) composer;
                ((java.lang.Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // This cast fails if the instance was built with a List while holding a screen
                // kind.
                RouteHost screen = (RouteHost) this.items;
                // The content and the current config both come from the RouteHost stored in
                // items.
                SearchRoute.Content(screen.content, this.showBorder, this.postCallbacks, screen.config.current, ((ScreenCallbacks) this.callback).listCallbacks, screenComposer, 392);
                return Unit.INSTANCE;
            }
        }
    }

    public final void renderItem(@NotNull androidx.compose.foundation.lazy.LazyItemScope itemScope, int itemIdx, @Nullable androidx.compose.runtime.Composer composer, int force) {
        // invoke routes only kinds 0 and 1 here. Kind 0 draws a post card, and every other kind
        // draws PostItemView.
        switch (this.kind) {
            case 0: {
                int changed = force;
                // Change bits follow the same scheme as in ItemListRenderer: 4 or 2 for itemScope
                // under mask 14, and 32 or 16 for itemIdx under mask 112.
                if ((force & 14) == 0) {
                    changed = (composer.changed(itemScope) ? 4 : 2) | force;
                }
                if ((force & 112) == 0) {
                    changed |= composer.changed(itemIdx) ? 32 : 16;
                }
                // Skipping needs changed & 731 to equal 146. That means both inputs are unchanged,
                // bit 128 was supplied by the caller, and the composer is able to skip.
                if ((changed & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    int dirty = changed & 14;
                    PostItem post = (PostItem) ((List) this.items).get(itemIdx);
                    androidx.compose.ui.Modifier modifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f);
                    Function1 onItem = (Function1) this.callback;
                    // The card content captures the post, the border flag, the shared callbacks
                    // and the item callback, under a fixed lambda key.
                    androidx.compose.runtime.internal.ComposableLambda renderCard = ComposableLambdaKt.composableLambda(composer, -691761093, true, new PostCardContent(post, showBorder, postCallbacks, onItem));
                    composer.startReplaceableGroup(-2118021104);
                    boolean changedCallbacks = composer.changed(postCallbacks);
                    // Since dirty holds only bits under 14, the first test reduces to
                    // composer.changed(post). The handler is rebuilt when either the post or
                    // postCallbacks changed, and postCallbacks is checked first.
                    boolean matches = ((dirty & 112 ^ 48) > 32 && composer.changed(post) || (dirty & 48) == 32) | changedCallbacks;
                    Object rememberedValue = composer.rememberedValue();
                    // Recreate the click action only when its inputs changed
                    if (matches || rememberedValue == Composer.Companion.getEmpty()) {
                        // With kind 0, a click sends the post's pubkey to
                        // postCallbacks.clicks.onPubkeyClick.
                        rememberedValue = new ItemActionRunner(postCallbacks, post, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // The group opened for the remembered handler is closed before the container
                    // is composed.
                    composer.endReplaceableGroup();
                    Composables.ClickableContainer(renderCard, onClick, modifier, null, composer, 390, 8);
                }
                break;
            }
            default: {
                int changed = force;
                if ((force & 14) == 0) {
                    changed = (composer.changed(itemScope) ? 4 : 2) | force;
                }
                if ((force & 112) == 0) {
                    changed |= composer.changed(itemIdx) ? 32 : 16;
                }
                if ((changed & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // This path remembers nothing and passes the item callback straight to
                    // PostItemView.
                    Composables.PostItemView((PostItem) ((List) this.items).get(itemIdx), this.showBorder, this.postCallbacks, (Function1) this.callback, null, false, null, composer, (changed & 14) >> 3 & 14, 112);
                }
                break;
            }
        }
    }

    /**
     * The caller must pass items and callback of the types that kind expects. Otherwise invoke or
     * renderItem throws ClassCastException.
     */
    public ItemsRenderer(Object items, boolean showBorder, PostCallbacks postCallbacks, Object callback, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.showBorder = showBorder;
        this.postCallbacks = postCallbacks;
        this.callback = callback;
    }

    /**
     * Always kind 0, so items must be a List and callback a Function1.
     */
    public ItemsRenderer(List items, PostCallbacks postCallbacks, boolean showBorder, Function1 callback) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.postCallbacks = postCallbacks;
        this.showBorder = showBorder;
        this.callback = callback;
    }

}
