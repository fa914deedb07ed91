/*
 * A view model holding the profile list screen's state. It owns a state flow with the current
 * pubkey, list type and refresh flag, and a paginator whose results flow is exposed as items. It
 * also holds the callbacks the screen invokes. Those callbacks are ProfileListActions bound to
 * this model, so they all write the same state flow and read the same items and lastCount. state
 * is created first because uiState is derived from it.
 */
package app.profile.list;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.main.PageLoader;

import app.provider.SimpleProfileProvider;

import app.query.ContactDao;

import app.search.SearchController;

import app.subscription.ProfileSource;


import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.concurrent.atomic.AtomicInteger;

public final class ProfileListViewModel extends ViewModel {
    public final SimpleProfileProvider simpleProfileProvider;
    public final ProfileSource nozzleSubscriber;
    public final MutableStateFlow state;
    public final StateFlow uiState;
    public final SearchController paginator;
    public final MutableStateFlow items;
    public final ProfileListActions onFollowerList;
    public final ProfileListActions onFollowedByList;
    public final ReloadLambda onReset;
    public final AtomicInteger lastCount;
    public final ProfileListActions onLoadMore;

    public ProfileListViewModel(SimpleProfileProvider simpleProfileProvider, ProfileSource nozzleSubscriber, ContactDao contactDao) {
        super();
        Intrinsics.checkNotNullParameter(simpleProfileProvider, "simpleProfileProvider");
        Intrinsics.checkNotNullParameter(nozzleSubscriber, "nozzleSubscriber");
        Intrinsics.checkNotNullParameter(contactDao, "contactDao");
        this.simpleProfileProvider = simpleProfileProvider;
        this.nozzleSubscriber = nozzleSubscriber;
        // The initial state has an empty pubkey, the follower list and no refresh, until
        // onFollowerList or onFollowedByList supplies a pubkey.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new ProfileListViewModelState("", ProfileListType.FOLLOWER_LIST, false));
        this.state = flow;
        // WhileSubscribed(0, Long.MAX_VALUE) stops collecting as soon as the last subscriber
        // leaves and never expires the cached value. The initial value is the state at
        // construction.
        this.uiState = FlowKt.stateIn(flow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE),
                flow.getValue());
        this.paginator = new SearchController(ViewModelKt.getViewModelScope(this),
                new ProfileListActions(this, 3),
                new PageLoader(this, null, 2),
                app.main.MergedLambdas.PROFILE_PAGE_KEY);
        // items is the paginator's own results flow, so the name fetch always sees whatever the
        // paginator last published.
        this.items = this.paginator.resultsFlow;
        this.onFollowerList = new ProfileListActions(this, 1);
        this.onFollowedByList = new ProfileListActions(this, 0);
        this.onReset = new ReloadLambda(17, this);
        // Starting at 0 means the first non-empty result list always passes the size check in the
        // name fetch.
        this.lastCount = new AtomicInteger(0);
        this.onLoadMore = new ProfileListActions(this, 2);
    }


}
