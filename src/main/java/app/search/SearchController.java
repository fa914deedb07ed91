package app.search;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.DispatchLambda;
import app.config.NextPageKey;
import app.model.Entry;
import app.navigation.CompletionLambda;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;


public final class SearchController {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function1 loadingState;
    public final Function3 callback;
    public final Function1 config;
    /**
     * Only the first lookup in combinePages uses pageSize. The other four offsets are fixed at 4
     * down to 1, so changing this value alone leaves a gap or an overlap.
     */
    public final int pageSize = 5;
    public final ArrayList pendingRequests;
    public final kotlinx.coroutines.flow.MutableStateFlow<kotlinx.coroutines.flow.StateFlow<Integer>> pageFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow<kotlinx.coroutines.flow.StateFlow<List>> resultsFlow;
    public final AtomicBoolean inFlight;
    /** The last restart's load: a new restart cancels it, so that two loads never both add a first page. */
    public kotlinx.coroutines.Job restartJob;
    public final androidx.compose.runtime.MutableState lastLoadedId;

    public SearchController(kotlinx.coroutines.CoroutineScope scope, Function1 source, Function3 callback, NextPageKey config) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.loadingState = source;
        this.callback = callback;
        this.config = config;
        this.pendingRequests = new ArrayList();
        List empty = CollectionsKt.emptyList();
        // This is nested, so the outer flow's value is itself a flow. That is why reload calls
        // getValue twice.
        this.resultsFlow = StateFlowKt.MutableStateFlow(StateFlowKt.MutableStateFlow(empty));
        this.pageFlow = StateFlowKt.MutableStateFlow(StateFlowKt.MutableStateFlow(0));
        this.inFlight = new AtomicBoolean(false);
        this.lastLoadedId = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    // Combines the last five page flows (empty flows where missing) into one state flow.
    public static final kotlinx.coroutines.flow.StateFlow combinePages(SearchController controller, ArrayList pages, List seed) {
        List empty = CollectionsKt.emptyList();
        // With three pages the indices are -2, -1, 0, 1, 2. The first two slots get empty flows,
        // and pages 0 to 2 fill the last three slots.
        int index = pages.size() - controller.pageSize;
        kotlinx.coroutines.flow.Flow first = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= CollectionsKt.getLastIndex(pages) ? pages.get(index) : FlowKt.flowOf(empty));
        index = pages.size() - 4;
        kotlinx.coroutines.flow.Flow second = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= CollectionsKt.getLastIndex(pages) ? pages.get(index) : FlowKt.flowOf(empty));
        index = pages.size() - 3;
        kotlinx.coroutines.flow.Flow third = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= CollectionsKt.getLastIndex(pages) ? pages.get(index) : FlowKt.flowOf(empty));
        index = pages.size() - 2;
        kotlinx.coroutines.flow.Flow fourth = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= CollectionsKt.getLastIndex(pages) ? pages.get(index) : FlowKt.flowOf(empty));
        index = pages.size() - 1;
        kotlinx.coroutines.flow.Flow last = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= CollectionsKt.getLastIndex(pages) ? pages.get(index) : FlowKt.flowOf(empty));
        kotlinx.coroutines.flow.Flow combined = FlowKt.combine(first, second, third, fourth, last, new ListCombiner(null));
        return FlowKt.stateIn(combined, controller.scope, SharingStarted.Companion.getEagerly(), seed);
    }

    public final void reload() {
        Entry last = (Entry) CollectionsKt.lastOrNull((List) ((kotlinx.coroutines.flow.StateFlow) resultsFlow.getValue()).getValue());
        // A missing last entry and a null id both fall back to the empty string.
        String result = last != null ? last.id() : null;
        if (result == null) {
            result = "";
        }
        String lastId = result;
        // An id equal to lastLoadedId returns without starting work.
        if (Intrinsics.areEqual(this.lastLoadedId.getValue(), lastId)) {
            return;
        } else if (!this.inFlight.compareAndSet(false, true)) {
            return;
        } else {
            // Loading is flagged only after both guards pass, so a rejected call leaves it
            // unchanged.
            this.loadingState.invoke(true);
            NextPageJob block = new NextPageJob(this);
            // The completion callback receives lastId computed above, not a value read later.
            BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block).invokeOnCompletion(new CompletionLambda(this, 4, lastId));
        }
    }

    /**
     * Unlike reload, this has no in-flight guard and always flags loading.
     */
    public final void restart(boolean waitForRelays, boolean keepItems) {
        this.loadingState.invoke(true);
        List kept = CollectionsKt.emptyList();
        // Read the selected request's list before pendingRequests is cleared below. A missing
        // request or a null value keeps the empty list.
        kotlinx.coroutines.flow.StateFlow selected = (kotlinx.coroutines.flow.StateFlow) CollectionsKt.firstOrNull(this.pendingRequests);
        if (selected != null) {
            List value = (List) selected.getValue();
            kept = value != null ? value : kept;
        }
        // After this, reload's early return matches only when the last entry's id is also empty.
        this.lastLoadedId.setValue("");
        // When keepItems is false, the captured list is dropped and the job starts from an
        // empty seed.
        List seed = keepItems ? kept : CollectionsKt.emptyList();
        this.pendingRequests.clear();
        FirstPageJob block = new FirstPageJob(waitForRelays, this, seed);
        if (this.restartJob != null) {
            this.restartJob.cancel(null);
        }
        this.restartJob = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
        this.restartJob.invokeOnCompletion((kotlin.jvm.functions.Function1) new DispatchLambda(13, this));
    }

    /** The names the profile's actions call: refresh loads the next page, reload starts over. */
    public final void refresh() {
        reload();
    }

    public final void reload(boolean waitForRelays, boolean keepItems) {
        restart(waitForRelays, keepItems);
    }
}
