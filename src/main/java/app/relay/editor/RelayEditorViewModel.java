/*
 * Owns the relay editor's state and builds the action objects that change it. state is the one
 * MutableStateFlow every action writes through compareAndSet; uiState shares it in viewModelScope
 * for the UI and for the duplicate and size checks. popularRelayState is a separate map flow that
 * updatePopularRelays replaces as a whole, and loadJob remembers the running load so
 * RelaySyncAction can refuse to start a second one.
 */
package app.relay.editor;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.AbstractCollection;
import java.util.ArrayList;

import nip65.Nip65Updater;

import provider.OnlineStatusProvider;
import app.repository.RelayRepository;

import status.OnlineStatusTracker;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;

public final class RelayEditorViewModel extends ViewModel {

    public final RelayRepository relayProvider;

    public final OnlineStatusProvider onlineStatusProvider;

    public final Nip65Updater nip65Updater;

    /**
     * Starts with empty lists, no error, not loading, and adding enabled.
     */
    public final MutableStateFlow state;

    /**
     * With WhileSubscribed(0, Long.MAX_VALUE), collecting state stops as soon as the last
     * subscriber leaves while the last value stays cached for the next one; until then the value
     * is state's first snapshot.
     */
    public final StateFlow uiState;

    /**
     * Not final because updatePopularRelays swaps in a new flow, so readers must fetch this field
     * again rather than hold an old reference.
     */
    public StateFlow popularRelayState;

    public final ArrayList pendingRelays;

    /**
     * Written by the load action; null until the first load starts.
     */
    public Job loadJob;

    public final RelaySyncAction loadAction;

    public final RelaySyncAction syncAction;

    public final RelayEditorAction addRelayAction;

    public final RelayEditorAction removeRelayAction;

    public final RelayEditorAction toggleWriteAction;

    public final RelayEditorAction toggleReadAction;

    public final RelayEditorAction addPopularRelayAction;

    public RelayEditorViewModel(RelayRepository relayProvider, OnlineStatusProvider onlineStatusProvider, Nip65Updater nip65Updater) {
        Intrinsics.checkNotNullParameter(relayProvider, "relayProvider");
        Intrinsics.checkNotNullParameter(onlineStatusProvider, "onlineStatusProvider");
        Intrinsics.checkNotNullParameter(nip65Updater, "nip65Updater");
        this.relayProvider = relayProvider;
        this.onlineStatusProvider = onlineStatusProvider;
        this.nip65Updater = nip65Updater;
        java.util.List listOfEmpty = CollectionsKt.emptyList();
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new RelayEditorState(listOfEmpty, listOfEmpty, false, false, true));
        this.state = stateFlow;
        this.uiState = FlowKt.stateIn(stateFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), stateFlow.getValue());
        this.popularRelayState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.pendingRelays = new ArrayList();
        // The index passed to each action picks its branch inside RelayEditorAction or
        // RelaySyncAction; RelayEditorAction index 2 is not built here because the load action
        // creates it as a job completion handler.
        this.loadAction = new RelaySyncAction(this, 0);
        this.syncAction = new RelaySyncAction(this, 1);
        this.addRelayAction = new RelayEditorAction(this, 0);
        this.removeRelayAction = new RelayEditorAction(this, 1);
        this.toggleWriteAction = new RelayEditorAction(this, 4);
        this.toggleReadAction = new RelayEditorAction(this, 3);
        this.addPopularRelayAction = new RelayEditorAction(this, 5);
    }

    /**
     * Decides addIsEnabled: counts 0 through 6 allow adding, 7 or more do not.
     */
    public static boolean hasFewerThanSevenRelays(int count) {
        return count < 7;
    }

    /**
     * The provider must be an OnlineStatusTracker, or the cast throws. The new flow observes
     * statuses for relays and is seeded with the current map, so readers keep seeing the previous
     * statuses until it emits.
     */
    public static final void updatePopularRelays(RelayEditorViewModel viewModel, AbstractCollection relays) {
        viewModel.popularRelayState = FlowKt.stateIn(((OnlineStatusTracker) viewModel.onlineStatusProvider).observeStatuses(relays), ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), viewModel.popularRelayState.getValue());
    }
}
