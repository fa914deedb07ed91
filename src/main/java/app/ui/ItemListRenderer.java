package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import actions.ItemClickAction;

import bc.w_2;

import callbacks.PostCallbacks;

import components.Composables;

import composeutil.ComposeHelpers;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.entity.AccountEntityExtended;

import androidx.compose.runtime.CompositionLocalMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.layout.MeasurePolicy;

import r9.a0_2;

import rows.ItemRowContent;

import kotlin.jvm.functions.Function0;

import app.theme.SpacingProvider;

import w.w0_2;

import y.v_2;

/**
 * Renders one list item. The constructor used fixes kind and, with it, the runtime type of state.
 */
public final class ItemListRenderer extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    /**
     * state is a PostCallbacks when kind is 0 and a Function1 callback when kind is 1. renderItem
     * casts according to kind, so the two must stay paired.
     */
    public final Object state;
    public final boolean showBorder;

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        renderItem((androidx.compose.foundation.lazy.LazyItemScope) scope, ((java.lang.Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((java.lang.Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(@NotNull androidx.compose.foundation.lazy.LazyItemScope itemScope, int itemIdx, @Nullable androidx.compose.runtime.Composer composer, int force) {
        switch (this.kind) {
            case 0: {
                int changed = force;
                // The composer is asked about itemScope only when the caller left the bits under
                // mask 14 clear. In that case 4 or 2 is merged in.
                if ((force & 14) == 0) {
                    changed = (composer.changed(itemScope) ? 4 : 2) | force;
                }
                // The index works the same way under mask 112, merging in 32 or 16.
                if ((force & 112) == 0) {
                    changed |= composer.changed(itemIdx) ? 32 : 16;
                }
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    int dirty = changed;
                    // Author clicks go to clicks.onPubkeyClick on the stored PostCallbacks.
                    Composables.ContentItemView((AccountEntityExtended) this.items.get(itemIdx), this.showBorder, ((PostCallbacks) this.state).clicks.onPubkeyClick, composer, (dirty & 14) >> 3 & 14);
                }
                break;
            }
            default: {
                int changed = force;
                if ((force & 14) == 0) {
                    changed = force | (composer.changed(itemScope) ? 4 : 2);
                }
                if ((force & 112) == 0) {
                    changed |= composer.changed(itemIdx) ? 32 : 16;
                }
                if ((changed & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Only the bits under mask 14 are kept for the checks further down.
                    int dirty = changed & 14;
                    AccountEntityExtended item = (AccountEntityExtended) this.items.get(itemIdx);
                    androidx.compose.ui.Modifier modifier = z0.k_2.b;
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.f(modifier);
                    androidx.compose.runtime.Composer os = composer;
                    os.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = w0_2.a(w.g_2.a, v_2.B, os);
                    os.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = os.getCompoundKeyHash();
                    CompositionLocalMap localMap = os.getCurrentCompositionLocalMap();
                    t1.g_2.m.getClass();
                    Function0 factory = t1.f_2.b;
                    kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.i(rowModifier);
                    // throw null raises a NullPointerException, so nothing below runs unless os.a
                    // is an n0.d_2.
                    if (!(os.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        a0_2.c0();
                        throw null;
                    }
                    os.startReusableNode();
                    if (os.getInserting()) {
                        os.createNode(factory);
                    }
                    else {
                        os.useNode();
                    }
                    w_2.Q1(os, rowMeasurePolicy, t1.f_2.e);
                    w_2.Q1(os, localMap, t1.f_2.d);
                    Function2 setCompositeKeyHash = t1.f_2.f;
                    // The key hash is written again only when os.O is set or the stored value
                    // differs from compositeKeyHash.
                    if (os.getInserting() || !Intrinsics.areEqual(os.rememberedValue(), compositeKeyHash)) {
                        n0.l_2.D(compositeKeyHash, os, compositeKeyHash, setCompositeKeyHash);
                    }
                    androidx.compose.ui.layout.a_2.l(materialized, os, 0);
                    os.startReplaceableGroup(2058660585);
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.f(modifier);
                    // Both spacing values are read from the current composition, so the padding
                    // follows whatever SpacingProvider supplies at this point.
                    float spaceVertical = SpacingProvider.currentSpacing(os).vertical;
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(fillModifier, SpacingProvider.currentSpacing(os).horizontal, spaceVertical);
                    androidx.compose.runtime.internal.ComposableLambda renderAction = ComposeHelpers.composableLambda(os, 1950556897, new ItemRowContent(2, item, this.showBorder));
                    os.startReplaceableGroup(1298923738);
                    Function1 onItem = (Function1) this.state;
                    // A different callback instance also forces a new click action, not only a
                    // different item.
                    boolean changedCallback = os.changed(onItem);
                    boolean matches = ((dirty & 112 ^ 48) > 32 && os.changed(item) || (dirty & 48) == 32) | changedCallback;
                    Object rememberedValue = os.rememberedValue();
                    // Recreate the click action only when its inputs changed
                    if (matches || rememberedValue == ha.b_2.B) {
                        // This uses kind 4 of ItemClickAction. Changing the number changes what a
                        // click does.
                        rememberedValue = new ItemClickAction(onItem, item, 4);
                        os.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    os.endReplaceableGroup();
                    Composables.ClickableContainer(renderAction, onClick, paddedModifier, null, os, 6, 8);
                    n0.l_2.H(os, false, true, false, false);
                }
                break;
            }
        }
    }

    /**
     * Selects kind 1, so state must be the item callback.
     */
    public ItemListRenderer(List items, Function1 state, boolean showBorder) {
        super(4);
        this.kind = 1;
        this.items = items;
        this.state = state;
        this.showBorder = showBorder;
    }

    /**
     * Selects kind 0, so state is the PostCallbacks whose onPubkeyClick handles clicks.
     */
    public ItemListRenderer(List items, boolean showBorder, PostCallbacks state) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.showBorder = showBorder;
        this.state = state;
    }

}
