/*
 * Column content for the profile list screen. It keeps a remembered hasEmptyName flag keyed on the
 * list size and launches a ClearPubkeyContinuation as an effect keyed on that flag. It then lays
 * out a full-size lazy column whose item content is built from the items, the flag and the
 * callbacks. Because the same flag object goes to both the effect and the list content, the
 * effect's key and the content stay in step. After the lazy column, a loading indicator is added
 * when the list is empty.
 */
package app.profile.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.main.NavHostLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui4.ProfileListComposables;
import support.Effects;
import support.LazyLists;

public final class ProfileListScaffold extends Lambda implements Function3 {

    public final List items;
    public final Function1 onPubkey;
    public final ProfileListViewModelState state;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final Function1 onRemove;
    public final Function1 onAction;
    public final Function0 onLoadMore;

    public ProfileListScaffold(List items, Function1 onPubkey,
                               ProfileListViewModelState state, boolean isEnabled, Function1 onClick,
                               Function1 onRemove, Function1 onAction, Function0 onLoadMore) {
        super(3);
        this.items = items;
        this.onPubkey = onPubkey;
        this.state = state;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.onAction = onAction;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ReturnableScaffold");
        // The body is drawn unless the flags masked by 81 equal 16 and the composer is skipping,
        // in which case the whole group is skipped.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            List items = this.items;
            int size = items.size();
            Composer composerImpl = composer;
            // The flag is re-created whenever the list size changes.
            composerImpl.startReplaceableGroup(-1626050078);
            // For example, going from 20 to 40 items makes changed(size) true. A fresh flag
            // starting at false then replaces the old one and is passed to both the effect and the
            // list.
            boolean sizeChanged = composerImpl.changed(size);
            Object cachedFlag = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeChanged || cachedFlag == empty) {
                // Under structural equality, setting true when the value is already true is not a
                // change, so repeated sets do not invalidate readers.
                cachedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cachedFlag);
            }
            MutableState hasEmptyName = (MutableState) cachedFlag;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-1626049977);
            // The effect body is rebuilt when the flag object, onPubkey or state changes, so it
            // holds the state from this composition.
            boolean flagChanged = composerImpl.changed(hasEmptyName);
            Function1 onPubkey = this.onPubkey;
            boolean callbackChanged = flagChanged | composerImpl.changed(onPubkey);
            ProfileListViewModelState state = this.state;
            boolean effectInvalid = callbackChanged | composerImpl.changed(state);
            Object cachedEffect = composerImpl.rememberedValue();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new ClearPubkeyContinuation(hasEmptyName, onPubkey, state, null);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            composerImpl.endReplaceableGroup();
            // The flag is passed first as the key, along with the remembered effect body.
            Effects.launchedEffect(hasEmptyName, (Function2) cachedEffect, composerImpl);
            // The content lambda captures the items, the flag and the callbacks as they are in
            // this composition.
            LazyLists.lazyColumn(SizeKt.fillMaxSize(Modifier.Companion, 1f), null, null, false, null, null, null, false,
                    new NavHostLambda(this.items, hasEmptyName, this.isEnabled, this.onClick,
                            this.onRemove, this.onAction, this.onLoadMore), composerImpl, 6, 254);
            // listLoadingIndicator is called only when the list has no items, after the scaffold content.
            if (items.isEmpty()) {
                ProfileListComposables.listLoadingIndicator(composerImpl, 0);
            }
        } else {
            // This path reads none of the captured fields.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
