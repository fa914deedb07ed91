/*
 * Draws the account at a given index of a lazy list, as an item content lambda whose invoke
 * unboxes its arguments and forwards them to renderItem. Kind 0 shows ContentItemView with the
 * onPubkeyClick handler from the stored PostCallbacks. Kind 1 lays out a full-width row node by
 * hand and places a padded ClickableContainer in it. That container's content is ItemRowContent,
 * and its click handler is a remembered ItemClickAction built from the stored Function1. Both
 * kinds first work out which inputs changed and skip the item when composition allows it.
 */
package app.ui;

import support.Modifiers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import actions.ItemClickAction;

import support.LayoutNodes;

import callbacks.PostCallbacks;

import components.Composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.entity.AccountEntityExtended;

import androidx.compose.runtime.CompositionLocalMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import rows.ItemRowContent;

import kotlin.jvm.functions.Function0;

import app.theme.SpacingProvider;

import support.MeasurePolicies;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class ItemListRenderer extends Lambda implements Function4 {
    public final int kind;
    /**
     * Read only by index. Each element read must be an AccountEntityExtended, and an index outside
     * the list throws from get.
     */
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
                // The bits under mask 14 describe itemScope. When the caller left them empty,
                // composer.changed decides: 4 for changed, 2 for unchanged. Mask 112 does the same
                // for itemIdx with 32 and 16.
                if ((force & 14) == 0) {
                    changed = (composer.changed(itemScope) ? 4 : 2) | force;
                }
                if ((force & 112) == 0) {
                    changed |= composer.changed(itemIdx) ? 32 : 16;
                }
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Unlike kind 1, this branch remembers nothing and passes onPubkeyClick
                    // straight through.
                    Composables.ContentItemView((AccountEntityExtended) this.items.get(itemIdx), this.showBorder, ((PostCallbacks) this.state).clicks.onPubkeyClick, composer, (changed & 14) >> 3 & 14);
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
                    int dirty = changed & 14;
                    AccountEntityExtended item = (AccountEntityExtended) this.items.get(itemIdx);
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1f);
                    // Group keys are fixed numbers that let the runtime match this spot in the
                    // slot table across recompositions. Changing one makes existing slots stop
                    // matching.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = MeasurePolicies.row(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 materialized = LayoutNodes.modifierMaterializer(rowModifier);
                    // throw null raises a NullPointerException, so nothing below runs unless the
                    // composer's applier is an Applier.
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On the first composition at this position, a node is created from the
                    // ComposeUiNode constructor. After that the existing node is reused and only
                    // its properties are written below.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    LayoutNodes.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    LayoutNodes.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written again only while inserting or when the stored value
                    // differs from compositeKeyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        LayoutNodes.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    LayoutNodes.materialize(materialized, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1f);
                    float spaceVertical = SpacingProvider.currentSpacing(composer).vertical;
                    androidx.compose.ui.Modifier paddedModifier = Modifiers.padding(fillModifier, SpacingProvider.currentSpacing(composer).horizontal, spaceVertical);
                    // The row content is wrapped as a composable lambda under a fixed key so that
                    // it can be handed to ClickableContainer.
                    androidx.compose.runtime.internal.ComposableLambda renderAction = ComposableLambdaKt.composableLambda(composer, 1950556897, true, new ItemRowContent(2, item, this.showBorder));
                    composer.startReplaceableGroup(1298923738);
                    Function1 onItem = (Function1) this.state;
                    boolean changedCallback = composer.changed(onItem);
                    // dirty keeps only bits under 14, so dirty & 112 is 0, and 0 ^ 48 is 48, which
                    // is above 32. The test therefore comes down to composer.changed(item) or
                    // changedCallback. The changed calls run in the same order every time, onItem
                    // and then item, because each one reads and records a slot.
                    boolean matches = ((dirty & 112 ^ 48) > 32 && composer.changed(item) || (dirty & 48) == 32) | changedCallback;
                    Object rememberedValue = composer.rememberedValue();
                    // Recreate the click action only when its inputs changed
                    if (matches || rememberedValue == Composer.Companion.getEmpty()) {
                        // ItemClickAction gets onItem, the item and kind 4. It is stored so that
                        // recompositions with the same inputs reuse the same instance.
                        rememberedValue = new ItemClickAction(onItem, item, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    Composables.ClickableContainer(renderAction, onClick, paddedModifier, null, composer, 6, 8);
                    LayoutNodes.endGroups(composer, false, true, false, false);
                }
                break;
            }
        }
    }

    public ItemListRenderer(List items, Function1 state, boolean showBorder) {
        super(4);
        // The parameter order List, Function1, boolean keeps this overload apart from the kind 0
        // one.
        this.kind = 1;
        this.items = items;
        this.state = state;
        this.showBorder = showBorder;
    }

    public ItemListRenderer(List items, boolean showBorder, PostCallbacks state) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.showBorder = showBorder;
        this.state = state;
    }

}
