package app.profile.list;

import j0.a0_2;

import j9.k_2;
import j9.p_2;

import java.util.List;

import k9.l_2;

import model.Profile;

import n0.b1_2;

import x8.o_2;

public final class ProfileItemRow extends l_2 implements p_2 {
    public final List allItems;
    public final b1_2 hasEmptyName;
    public final boolean isEnabled;
    public final k_2 onClick;
    public final k_2 onRemove;
    public final k_2 onAction;
    public final List pagedItems;
    public final j9.a_2 onLoadMore;

    public ProfileItemRow(List allItems, b1_2 hasEmptyName, boolean isEnabled, k_2 onClick, k_2 onRemove, k_2 onAction, List pagedItems, j9.a_2 onLoadMore) {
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
    public final Object v(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        x.b_2 itemScope = (x.b_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        n0.k_2 composer = (n0.k_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller left the scope bits (mask 14) unset, the scope is compared here: 4 means
        // changed, 2 means unchanged.
        if ((changed & 14) == 0) {
            changed |= ((n0.p_2) composer).g(itemScope) ? 4 : 2;
        }
        // The index uses the same scheme in mask 112: 32 means changed, 16 means unchanged.
        if ((changed & 112) == 0) {
            changed |= ((n0.p_2) composer).e(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128. Work is skipped only when both arguments are unchanged and the
        // composer allows skipping.
        if ((changed & 731) == 146) {
            n0.p_2 skipping = (n0.p_2) composer;
            if (skipping.A()) {
                skipping.O();
                return o_2.a;
            }
        }
        // The index must lie within allItems, or get throws.
        Object item = this.allItems.get(index);
        int dirty = (changed & 112) | (changed & 14);
        Profile profile = (Profile) item;
        // An empty name sets the shared flag. ClearPubkeyContinuation later reads this flag to
        // re-send the current pubkey.
        if (profile.name.length() == 0) {
            this.hasEmptyName.setValue(Boolean.TRUE);
        }
        boolean isEnabled = this.isEnabled;
        n0.p_2 composerImpl = (n0.p_2) composer;
        composerImpl.T(25529534);
        k_2 onClick = this.onClick;
        boolean onClickChanged = composerImpl.g(onClick);
        // dirty holds only bits 14 and 112, so dirty & 896 is 0 and profileBits is always 384. The
        // cache test therefore reduces to the g(profile) comparison.
        int profileBits = (dirty & 896) ^ 384;
        boolean clickInvalid = onClickChanged | (profileBits > 256 && composerImpl.g(profile) || (dirty & 384) == 256);
        Object cachedClick = composerImpl.J();
        a0_2 empty = ha.b_2.B;
        // The cached PubkeyNotifier is kept unless onClick or profile changed, or nothing has been
        // stored yet.
        if (clickInvalid || cachedClick == empty) {
            cachedClick = new PubkeyNotifier(onClick, profile, 0);
            composerImpl.g0(cachedClick);
        }
        j9.a_2 clickAction = (j9.a_2) cachedClick;
        composerImpl.s(false);
        composerImpl.T(25529597);
        k_2 onRemove = this.onRemove;
        boolean onRemoveChanged = composerImpl.g(onRemove);
        boolean removeInvalid = (profileBits > 256 && composerImpl.g(profile) || (dirty & 384) == 256) | onRemoveChanged;
        Object cachedRemove = composerImpl.J();
        // The remove handler follows the same rule, keyed on onRemove and profile. It uses variant
        // 1, which also passes the pubkey.
        if (removeInvalid || cachedRemove == empty) {
            cachedRemove = new PubkeyNotifier(onRemove, profile, 1);
            composerImpl.g0(cachedRemove);
        }
        j9.a_2 removeAction = (j9.a_2) cachedRemove;
        composerImpl.s(false);
        k9.f_2.g0(profile, isEnabled, clickAction, removeAction, this.onAction, composerImpl, (dirty >> 6) & 14);
        // Ask for more items when the third-to-last entry of a list of at least 100 is shown.
        List pagedItems = this.pagedItems;
        if (index == pagedItems.size() - 3 && pagedItems.size() >= 100) {
            this.onLoadMore.c();
        }
        return o_2.a;
    }
}
