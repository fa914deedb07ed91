package app.search;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.DispatchLambda;
import app.config.NextPageKey;
import app.model.Entry;
import app.navigation.CompletionLambda;
import app.ui.Screens;

import bc.d0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import r9.a0_2;

import y8.u_2;
import y8.w_2;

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
    public final androidx.compose.runtime.MutableState queryText;

    public SearchController(kotlinx.coroutines.CoroutineScope scope, Function1 source, Function3 callback, NextPageKey config) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.loadingState = source;
        this.callback = callback;
        this.config = config;
        this.pendingRequests = new ArrayList();
        List empty = w_2.p;
        // This is nested, so the outer flow's value is itself a flow. That is why reload calls
        // getValue twice.
        this.resultsFlow = Screens.mutableStateFlow(Screens.mutableStateFlow(empty));
        this.pageFlow = Screens.mutableStateFlow(Screens.mutableStateFlow(0));
        this.inFlight = new AtomicBoolean(false);
        this.queryText = a0_2.k0("");
    }

    // Combines the last five page flows (empty flows where missing) into one state flow.
    public static final kotlinx.coroutines.flow.StateFlow combinePages(SearchController controller, ArrayList pages, List seed) {
        List empty = w_2.p;
        // With three pages the indices are -2, -1, 0, 1, 2. The first two slots get empty flows,
        // and pages 0 to 2 fill the last three slots.
        int index = pages.size() - controller.pageSize;
        kotlinx.coroutines.flow.Flow first = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= Screens.lastIndex(pages) ? pages.get(index) : bc.w_2.B0(empty));
        index = pages.size() - 4;
        kotlinx.coroutines.flow.Flow second = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= Screens.lastIndex(pages) ? pages.get(index) : bc.w_2.B0(empty));
        index = pages.size() - 3;
        kotlinx.coroutines.flow.Flow third = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= Screens.lastIndex(pages) ? pages.get(index) : bc.w_2.B0(empty));
        index = pages.size() - 2;
        kotlinx.coroutines.flow.Flow fourth = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= Screens.lastIndex(pages) ? pages.get(index) : bc.w_2.B0(empty));
        index = pages.size() - 1;
        kotlinx.coroutines.flow.Flow last = (kotlinx.coroutines.flow.Flow) (index >= 0 && index <= Screens.lastIndex(pages) ? pages.get(index) : bc.w_2.B0(empty));
        kotlinx.coroutines.flow.Flow combined = bc.w_2.R(first, second, third, fourth, last, new ListCombiner(null));
        kotlinx.coroutines.flow.SharingStarted dispatcher = i4.a_2.I;
        return bc.w_2.Y1(combined, controller.scope, dispatcher, seed);
    }

    public final void reload() {
        Entry first = (Entry) u_2.c4((List) ((kotlinx.coroutines.flow.StateFlow) resultsFlow.getValue()).getValue());
        // A missing first entry and a null id both fall back to the empty string.
        String result = first != null ? first.id() : null;
        if (result == null) {
            result = "";
        }
        String currentQuery = result;
        // A query equal to the one already held returns without starting work.
        if (Intrinsics.areEqual(this.queryText.getValue(), currentQuery)) {
            return;
        } else if (!this.inFlight.compareAndSet(false, true)) {
            return;
        } else {
            Function1 loadingState = this.loadingState;
            Boolean valueOf = true;
            Boolean b = valueOf;
            // Loading is flagged only after both guards pass, so a rejected call leaves it
            // unchanged.
            loadingState.invoke(b);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = d0_2.b;
            PeriodicSyncJob block = new PeriodicSyncJob(this);
            // The completion callback receives the query computed above, not a value read later.
            bc.w_2.k1(scope, dispatcher, 0, block, 2).invokeOnCompletion(new CompletionLambda(this, 4, currentQuery));
        }
    }

    /**
     * Unlike reload, this has no in-flight guard and always flags loading.
     */
    public final void restart(boolean reset_paging, boolean preserve_matches) {
        Function1 loadingState = this.loadingState;
        Boolean valueOf = true;
        Boolean b = valueOf;
        loadingState.invoke(b);
        List empty = w_2.p;
        // Read the selected request's list before pendingRequests is cleared below. A missing
        // request or a null value keeps the empty list.
        kotlinx.coroutines.flow.StateFlow selected = (kotlinx.coroutines.flow.StateFlow) u_2.U3(this.pendingRequests);
        if (selected != null) {
            List value = (List) selected.getValue();
            empty = value != null ? value : empty;
        }
        // After this, reload's early return matches only when the first entry's id is also empty.
        this.queryText.setValue("");
        // When preserve_matches is false, the captured list is dropped and the job starts from an
        // empty seed.
        List seed = preserve_matches ? empty : w_2.p;
        this.pendingRequests.clear();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = d0_2.b;
        DelayedSyncJob block = new DelayedSyncJob(reset_paging, this, seed);
        if (this.restartJob != null) {
            this.restartJob.cancel(null);
        }
        this.restartJob = bc.w_2.k1(this.scope, dispatcher, 0, block, 2);
        this.restartJob.invokeOnCompletion((kotlin.jvm.functions.Function1) new DispatchLambda(13, this));
    }

    /** The names the profile's actions call: refresh loads the next page, reload starts over. */
    public final void refresh() {
        reload();
    }

    public final void reload(boolean reset_paging, boolean preserve_matches) {
        restart(reset_paging, preserve_matches);
    }
}
