package app.ui;

import actions.ItemClickAction;

import bc.w_2;

import callbacks.PostCallbacks;

import components.Composables;

import composeutil.ComposeHelpers;

import java.util.List;

import app.ui.content.s1_2;

import model.ContentItem;

import n0.i2_2;
import n0.m1_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callbacks.i0;

import r9.a0_2;

import rows.ItemRowContent;

import t1.z_2;

import app.theme.SpacingProvider;

import util.CursorUtils;

import w.w0_2;

import y.v_2;

/**
 * Renders one list item. The constructor used fixes kind and, with it, the runtime type of state.
 */
public final class ItemListRenderer extends k9.l_2 implements j9.p_2 {
    public final int kind;
    public final List items;
    /**
     * state is a PostCallbacks when kind is 0 and a j9.k_2 callback when kind is 1. renderItem
     * casts according to kind, so the two must stay paired.
     */
    public final Object state;
    public final boolean showBorder;

    @Override // j9.p_2
    public Object v(Object scope, Object index, Object composer, Object changed) {
        renderItem((x.b_2) scope, ((java.lang.Number) index).intValue(), (n0.k_2) composer, ((java.lang.Number) changed).intValue());
        return x8.o_2.a;
    }

    public final void renderItem(@NotNull x.b_2 itemScope, int itemIdx, @Nullable n0.k_2 composer, int force) {
        switch (this.kind) {
            case 0: {
                int changed = force;
                // The composer is asked about itemScope only when the caller left the bits under
                // mask 14 clear. In that case 4 or 2 is merged in.
                if ((force & 14) == 0) {
                    changed = (((n0.p_2) composer).g(itemScope) ? 4 : 2) | force;
                }
                // The index works the same way under mask 112, merging in 32 or 16.
                if ((force & 112) == 0) {
                    changed |= ((n0.p_2) composer).e(itemIdx) ? 32 : 16;
                }
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed & 731) == 146 && ((n0.p_2) composer).A()) {
                    ((n0.p_2) composer).O();
                }
                else {
                    int dirty = changed;
                    // Author clicks go to clicks.onPubkeyClick on the stored PostCallbacks.
                    Composables.ContentItemView((ContentItem) this.items.get(itemIdx), this.showBorder, ((PostCallbacks) this.state).clicks.onPubkeyClick, composer, (dirty & 14) >> 3 & 14);
                }
                break;
            }
            default: {
                int changed = force;
                if ((force & 14) == 0) {
                    changed = force | (((n0.p_2) composer).g(itemScope) ? 4 : 2);
                }
                if ((force & 112) == 0) {
                    changed |= ((n0.p_2) composer).e(itemIdx) ? 32 : 16;
                }
                if ((changed & 731) == 146 && ((n0.p_2) composer).A()) {
                    ((n0.p_2) composer).O();
                }
                else {
                    // Only the bits under mask 14 are kept for the checks further down.
                    int dirty = changed & 14;
                    ContentItem item = (ContentItem) this.items.get(itemIdx);
                    z0.k_2 modifier = z0.k_2.b;
                    z0.n_2 rowModifier = androidx.compose.foundation.layout.d_2.f(modifier);
                    n0.p_2 os = (n0.p_2) composer;
                    os.T(693286680);
                    i0 rowMeasurePolicy = w0_2.a(w.g_2.a, v_2.B, os);
                    os.T(-1323940314);
                    int compositeKeyHash = os.P;
                    m1_2 localMap = os.o();
                    t1.g_2.m.getClass();
                    z_2 factory = t1.f_2.b;
                    v0.c_2 materialized = androidx.compose.ui.layout.a_2.i(rowModifier);
                    // throw null raises a NullPointerException, so nothing below runs unless os.a
                    // is an n0.d_2.
                    if (!(os.a instanceof n0.d_2)) {
                        a0_2.c0();
                        throw null;
                    }
                    os.W();
                    if (os.O) {
                        os.n(factory);
                    }
                    else {
                        os.j0();
                    }
                    w_2.Q1(os, rowMeasurePolicy, t1.f_2.e);
                    w_2.Q1(os, localMap, t1.f_2.d);
                    s1_2 setCompositeKeyHash = t1.f_2.f;
                    // The key hash is written again only when os.O is set or the stored value
                    // differs from compositeKeyHash.
                    if (os.O || !CursorUtils.areEqual(os.J(), compositeKeyHash)) {
                        n0.l_2.D(compositeKeyHash, os, compositeKeyHash, setCompositeKeyHash);
                    }
                    materialized.l(new i2_2(os), os, 0);
                    os.T(2058660585);
                    z0.n_2 fillModifier = androidx.compose.foundation.layout.d_2.f(modifier);
                    // Both spacing values are read from the current composition, so the padding
                    // follows whatever SpacingProvider supplies at this point.
                    float spaceVertical = SpacingProvider.currentSpacing(os).vertical;
                    z0.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(fillModifier, SpacingProvider.currentSpacing(os).horizontal, spaceVertical);
                    v0.c_2 renderAction = ComposeHelpers.composableLambda(os, 1950556897, new ItemRowContent(2, item, this.showBorder));
                    os.T(1298923738);
                    j9.k_2 onItem = (j9.k_2) this.state;
                    // A different callback instance also forces a new click action, not only a
                    // different item.
                    boolean changedCallback = os.g(onItem);
                    boolean matches = ((dirty & 112 ^ 48) > 32 && os.g(item) || (dirty & 48) == 32) | changedCallback;
                    Object rememberedValue = os.J();
                    // Recreate the click action only when its inputs changed
                    if (matches || rememberedValue == ha.b_2.B) {
                        // This uses kind 4 of ItemClickAction. Changing the number changes what a
                        // click does.
                        rememberedValue = new ItemClickAction(onItem, item, 4);
                        os.g0(rememberedValue);
                    }
                    j9.a_2 onClick = (j9.a_2) rememberedValue;
                    os.s(false);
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
    public ItemListRenderer(List items, j9.k_2 state, boolean showBorder) {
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
