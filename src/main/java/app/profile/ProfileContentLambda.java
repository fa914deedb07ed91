/*
 * Composes the profile screen body inside the insets received as the first argument. It remembers
 * one list scroll state and hooks loading more items on scroll to onRefresh. It then builds a
 * column that fills the available size and sits inside the insets. The column holds a spacer, the
 * profile tabs, a second spacer, a divider and the header section, and the item list follows after
 * the groups are closed. The captured fields are read on every composing pass. The skip check
 * returns early without touching any of them.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import alignment.Alignments;
import app.theme.SpacingProvider;
import composablelambda.ComposableBody;
import composition.LocalValueMap;
import composition.SkippableUpdater;
import composition.UiApplier;
import composition.UiComposer;
import composition.UiComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import helpers.ProfileParts;
import kotlin.jvm.internal.Lambda;
import layoutparts.Arrangements;
import layoutparts.ColumnRules;
import layoutparts.InsetValues;
import lazylist.ListScrollState;
import lazylist.ListScrollStates;
import material.MaterialParts;
import measure.MeasureRule;
import model.ProfileState;
import modifiers.EmptyModifier;
import modifiers.UiModifier;
import nodes.NodeFactory;
import nodes.NodeOps;
import paging.ListEffects;
import setters.HashSetter;
import stateholder.StateSource;
import support.LayoutNodes;
import utils.CursorUtils;

public final class ProfileContentLambda extends Lambda implements Function3 {
    public final List items;
    public final Function1 onAvatarClick;
    public final Function0 onFollow;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function1 onRetry;
    /**
     * Used only by LoadMoreOnScroll, together with showGrid and the current item count.
     */
    public final int spanCount;
    public final StateSource stateSource;
    public final ProfileState profileState;
    public final boolean showHeader;
    /**
     * Read in three places: by LoadMoreOnScroll, by the header section and by ProfileItems.
     * Changing it affects all three.
     */
    public final boolean showGrid;

    public ProfileContentLambda(final int spanCount, final boolean showGrid, final List items, final Function0 onRefresh, final ProfileState profileState, final StateSource stateSource, final boolean showHeader, final Function1 onItemClick, final Function0 onFollow, final Function1 onAvatarClick, final Function1 onRetry) {
        super(3);
        this.spanCount = spanCount;
        this.showGrid = showGrid;
        this.items = items;
        this.onRefresh = onRefresh;
        this.profileState = profileState;
        this.stateSource = stateSource;
        this.showHeader = showHeader;
        this.onItemClick = onItemClick;
        this.onFollow = onFollow;
        this.onAvatarClick = onAvatarClick;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(final Object paddingArg, final Object composerArg, final Object changedArg) {
        final InsetValues it = (InsetValues) paddingArg;
        final UiComposer composer = (UiComposer) composerArg;
        // The changed bitmask from the caller; bit 0 and the padding bits decide whether this pass
        // may be skipped.
        final int value = ((Number) changedArg).intValue();
        UiComposerImpl composerImpl;
        // Skip when the padding is unchanged and the composer allows skipping
        if ((((value & 0xe) == 0 ? value | (((UiComposerImpl) composer).changed(it) ? 4 : 2) : value) & 0x5b) == 18
                && (composerImpl = (UiComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The same remembered state goes to LoadMoreOnScroll and to the header section, so
            // both see one scroll position across recompositions.
            final ListScrollState listState = ListScrollStates.rememberListState(0, composer, 3);
            // The item count is read from items on every pass, so the load-more logic sees the
            // list size as it is now.
            ListEffects.LoadMoreOnScroll(this.spanCount, this.showGrid, this.items.size(), listState, this.onRefresh, composer, 0);
            final EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // The size is filled first and the insets are applied second, so the content is laid
            // out inside the padding and not stretched over it.
            final UiModifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), it);
            final List headerItems = this.items;
            final boolean showHeader = this.showHeader;
            final boolean headerShowGrid = this.showGrid;
            final Function0 onRefresh = this.onRefresh;
            final Function1 onItemClick = this.onItemClick;
            final Function0 onFollow = this.onFollow;
            composerImpl = (UiComposerImpl) composer;
            // Column node: create or reuse it, then apply policy, locals and key hash
            composerImpl.startReplaceableGroup(-483455358);
            final MeasureRule columnRule = ColumnRules.columnRule(Arrangements.top, Alignments.start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.compositeKeyHash;
            final LocalValueMap localMap = composerImpl.currentLocalMap();
            final NodeFactory factory = NodeOps.factory;
            final ComposableBody content = app.ui4.ComposedFormsKt.modifierMaterializer(paddedModifier);
            // Column nodes are only emitted for a UiApplier. If invalidApplier ever returns, the
            // throw null that follows raises a NullPointerException.
            if (!(composerImpl.applier instanceof UiApplier)) {
                MaterialParts.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is created through the factory. On later passes the
            // existing node is reused, and only its properties are set again.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            LayoutNodes.set(composerImpl, columnRule, NodeOps.setMeasureRule);
            LayoutNodes.set(composerImpl, localMap, NodeOps.setLocalMap);
            final HashSetter setHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs.
            // For example, a remembered 42 and a current 42 skip the write.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                LayoutNodes.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            // Applies the padded modifier to the node just set up, before any children of the
            // column are emitted.
            content.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // The spacer height comes from the current spacing's headerGap, so it follows whatever
            // spacing is provided at this point in the tree.
            app.ui4.ComposedFormsKt.composedSpacer(support.Modifiers.height(baseModifier, SpacingProvider.currentSpacing(composerImpl).headerGap), composerImpl);
            final ProfileState profileState = this.profileState;
            // d, e, f2, g and h are read from profileState and passed to ProfileTabs in this same
            // order.
            final int d = profileState.firstCount;
            final int e = profileState.secondCount;
            final List f2 = profileState.firstList;
            final List g = profileState.secondList;
            final List h = profileState.thirdList;
            // Both callbacks use the same class with codes 0 and 1. One wraps onAvatarClick and
            // the other wraps onRetry, each together with profileState.
            final ProfileCallbackLambda nf = new ProfileCallbackLambda(this.onAvatarClick, profileState, 0);
            final ProfileCallbackLambda nf2 = new ProfileCallbackLambda(this.onRetry, profileState, 1);
            final StateSource stateSource = this.stateSource;
            // The lightning address comes from stateSource.profile, not from profileState.
            final String lightningAddress = stateSource.profile.lightningAddress;
            ProfileParts.ProfileTabs(d, e, f2, g, h, nf, nf2, lightningAddress, composerImpl, 37376);
            app.ui4.ComposedFormsKt.composedSpacer(support.Modifiers.height(baseModifier, SpacingProvider.currentSpacing(composerImpl).tabsGap), composerImpl);
            MaterialParts.Divider(null, 0.0F, 0L, composerImpl, 0, 7);
            // Gets the listState shared with LoadMoreOnScroll, along with the header copies of
            // items, the flags and the callbacks taken above.
            CursorUtils.ProfileHeaderSection(headerItems, showHeader, headerShowGrid, stateSource, onRefresh, onItemClick, onFollow, listState, composerImpl, 8, 0);
            LayoutNodes.endGroups(composerImpl, false, true, false, false);
            // Runs after endGroups, using the same items and showGrid that the header section
            // received.
            ProfileParts.ProfileItems(this.items, this.showGrid, composerImpl, 8);
        }
        // Unit is returned on both the skip path and the compose path.
        return Unit.INSTANCE;
    }
}
