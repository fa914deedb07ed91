/*
 * One-argument callbacks bound to a ProfileListViewModel, with the variant choosing the action.
 * Variants 0 and 1 switch the state to a new pubkey with the followed-by or follower list type,
 * and restart the paginator if either value changed. Variant 2 requests names that are missing,
 * and variant 3 sets the refreshing flag. Each state write goes through a compareAndSet retry loop
 * on the view model's state flow. The view model creates one instance per variant and hands
 * variant 3 to its paginator.
 */
package app.profile.list;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import model.Profile;

import kotlin.Unit;

public final class ProfileListActions extends Lambda implements Function1 {

    public final int variant;
    public final ProfileListViewModel viewModel;

    public ProfileListActions(ProfileListViewModel viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * Variant 0 selects the followed-by list, variant 1 the follower list, and any other variant
     * fetches names. Variant 3 never gets here, because invoke handles it separately.
     */
    public final void onPubkey(String pubkey) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(pubkey, "pubkey");

                MutableStateFlow stateFlow = this.viewModel.state;
                Object value;
                ProfileListViewModelState previous;
                String previousPubkey;
                ProfileListType type;
                // This retries until compareAndSet succeeds against the exact value read, so a concurrent
                // update is never overwritten. Mask 4 keeps isRefreshing as it was.
                do {
                    value = stateFlow.getValue();
                    previous = (ProfileListViewModelState) value;
                    previousPubkey = previous.pubkey;
                    type = ProfileListType.FOLLOWED_BY_LIST;
                } while (!stateFlow.compareAndSet(value, ProfileListViewModelState.copy(previous, pubkey, type, false, 4)));

                // The restart follows the state write and happens only when the pubkey or the type
                // differs from the value replaced. Opening the same followed-by list for the same
                // pubkey again leaves the paginator alone.
                if (!Intrinsics.areEqual(previousPubkey, pubkey) || previous.type != type) {
                    this.viewModel.paginator.restart(true, false);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(pubkey, "pubkey");
                ProfileListViewModel viewModel = this.viewModel;
                while (true) {
                    MutableStateFlow stateFlow = viewModel.state;
                    Object value = stateFlow.getValue();
                    ProfileListViewModelState previous = (ProfileListViewModelState) value;
                    String previousPubkey = previous.pubkey;
                    ProfileListType type = ProfileListType.FOLLOWER_LIST;
                    // This is the same update as variant 0 but with FOLLOWER_LIST, written as an
                    // endless loop that returns once compareAndSet succeeds.
                    if (stateFlow.compareAndSet(value, ProfileListViewModelState.copy(previous, pubkey, type, false, 4))) {
                        if (!Intrinsics.areEqual(previousPubkey, pubkey) || previous.type != type) {
                            viewModel.paginator.restart(true, false);
                        }
                        return;
                    }
                }
            }
            default: {
                // The argument itself is never read in this branch; only the currently loaded
                // items are.
                Intrinsics.checkNotNullParameter(pubkey, "it");

                ProfileListViewModel viewModel = this.viewModel;
                // lastCount holds the item count seen at the last check. For example, with 40
                // items and lastCount 40 nothing happens, while at 60 items lastCount becomes 60
                // and a fetch may start. lastCount is updated even when no names turn out to be
                // missing.
                int lastCount = viewModel.lastCount.get();
                MutableStateFlow items = viewModel.items;
                if (lastCount != ((List) ((StateFlow) items.getValue()).getValue()).size()) {
                    viewModel.lastCount.set(((List) ((StateFlow) items.getValue()).getValue()).size());
                    Iterable loaded = (Iterable) ((StateFlow) items.getValue()).getValue();
                    // Collect the pubkeys of entries that have no name yet.
                    ArrayList emptyNameItems = new ArrayList<>();
                    for (Object item : loaded) {
                        if (((Profile) item).name.length() == 0) {
                            emptyNameItems.add(item);
                        }
                    }
                    // The list is presized to the number of unnamed profiles.
                    ArrayList pubkeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emptyNameItems, 10));
                    for (Profile item : (ArrayList<Profile>) emptyNameItems) {
                        pubkeys.add(item.pubkey);
                    }

                    // No coroutine is launched when every loaded profile already has a name.
                    if (!pubkeys.isEmpty()) {
                        kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getIO();
                        // ProfileFetchTask runs on the IO dispatcher inside viewModelScope, so it
                        // is cancelled together with the view model.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatchers, CoroutineStart.DEFAULT, new ProfileFetchTask(viewModel, pubkeys, null));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onPubkey((String) arg);
                return unit;
            case 1:
                onPubkey((String) arg);
                return unit;
            case 2:
                onPubkey((String) arg);
                return unit;
            default: {
                // Variant 3 expects a Boolean; any other argument type fails the cast.
                boolean isRefreshing = ((Boolean) arg).booleanValue();
                MutableStateFlow stateFlow = this.viewModel.state;
                Object value;
                // Mask 3 keeps the pubkey and type from the current value, so the nulls are
                // discarded and only isRefreshing changes.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ProfileListViewModelState.copy((ProfileListViewModelState) value, null, null, isRefreshing, 3))) {
                }
                return unit;
            }
        }
    }
}
