/*
 * Item content for a lazy list of profiles. For each index it takes the profile from allItems and
 * raises the shared hasEmptyName flag if the name is empty. It then builds remembered click and
 * remove actions that pass the pubkey to onClick and onRemove, and draws the row through
 * ProfileListComposables.profileRow. Finally it may call onLoadMore, based on the index and the
 * size of pagedItems. The same index is applied to both allItems and pagedItems.
 */
package app.profile.list;

import app.ui4.ProfileListComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import model.Profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ProfileItemRow extends Lambda implements Function4 {
    public final List allItems;
    public final MutableState hasEmptyName;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final Function1 onRemove;
    public final Function1 onAction;
    public final List pagedItems;
    public final Function0 onLoadMore;

    public ProfileItemRow(List allItems, MutableState hasEmptyName, boolean isEnabled, Function1 onClick, Function1 onRemove, Function1 onAction, List pagedItems, Function0 onLoadMore) {
        super(4);
        this.allItems = allItems;
        this.hasEmptyName = hasEmptyName;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.onAction = onAction;
        this.pagedItems = pagedItems;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller gave no flag for the scope (bits under 14), the scope is compared with the
        // last composition: 4 marks it changed, 2 unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        // The index is handled the same way in the bits under 112: 32 marks it changed, 16
        // unchanged.
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The item is left as last drawn only when the flags masked by 731 equal 146 and the
        // composer is skipping.
        if ((changed & 731) == 146) {
            androidx.compose.runtime.Composer skipping = composer;
            if (skipping.getSkipping()) {
                skipping.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // An index past the end of allItems throws IndexOutOfBoundsException. The element is then
        // cast to Profile.
        Object item = this.allItems.get(index);
        int dirty = (changed & 112) | (changed & 14);
        Profile profile = (Profile) item;
        // This only ever sets the flag to true, and nothing here clears it. One empty name keeps
        // it true for as long as this state object is used.
        if (profile.name.length() == 0) {
            this.hasEmptyName.setValue(Boolean.TRUE);
        }
        boolean isEnabled = this.isEnabled;
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(25529534);
        Function1 onClick = this.onClick;
        boolean onClickChanged = composerImpl.changed(onClick);
        // dirty holds only the scope and index bits (masks 14 and 112), so dirty & 896 is 0 and
        // profileBits is always 384. Since 384 > 256, the profile test reduces to
        // composer.changed(profile).
        int profileBits = (dirty & 896) ^ 384;
        boolean clickInvalid = onClickChanged | (profileBits > 256 && composerImpl.changed(profile) || (dirty & 384) == 256);
        Object cachedClick = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The click action is rebuilt when onClick or the profile changed, or when the slot is
        // still empty on first composition. Otherwise the remembered PubkeyNotifier is reused.
        if (clickInvalid || cachedClick == empty) {
            cachedClick = new PubkeyNotifier(onClick, profile, 0);
            composerImpl.updateRememberedValue(cachedClick);
        }
        Function0 clickAction = (Function0) cachedClick;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(25529597);
        Function1 onRemove = this.onRemove;
        boolean onRemoveChanged = composerImpl.changed(onRemove);
        // This is the same test as for the click action. It sits in its own replaceable group, so
        // the remove action gets a separate remembered slot.
        boolean removeInvalid = (profileBits > 256 && composerImpl.changed(profile) || (dirty & 384) == 256) | onRemoveChanged;
        Object cachedRemove = composerImpl.rememberedValue();
        if (removeInvalid || cachedRemove == empty) {
            cachedRemove = new PubkeyNotifier(onRemove, profile, 1);
            composerImpl.updateRememberedValue(cachedRemove);
        }
        Function0 removeAction = (Function0) cachedRemove;
        composerImpl.endReplaceableGroup();
        // dirty has no bit above bit 6, so (dirty >> 6) & 14 is 0 and profileRow receives no
        // changed flags.
        ProfileListComposables.profileRow(profile, isEnabled, clickAction, removeAction, this.onAction, composerImpl, (dirty >> 6) & 14);
        // Ask for more items when the third-to-last entry of a list of at least 100 is shown.
        List pagedItems = this.pagedItems;
        // For example, with 120 paged items, index 117 triggers a load, while with 99 items no
        // index does. The test runs on every composition of that item, so a recomposition of it
        // can call onLoadMore again.
        if (index == pagedItems.size() - 3 && pagedItems.size() >= 100) {
            this.onLoadMore.invoke();
        }
        return Unit.INSTANCE;
    }
}
