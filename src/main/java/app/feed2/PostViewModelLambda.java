/*
 * Handles PostViewModel events, with the kind field choosing the action. Kind 0 clears search
 * suggestions and adds read relays for a pubkey. Kind 1 runs when a quote fetch ends and clears
 * the fetchingQuote flag. Kind 2 starts a quote fetch. Kind 3 restarts the suggestion search for a
 * name. Any other kind toggles a relay in the selection. Each state change copies
 * PostViewModelState and publishes it through a compareAndSet loop on stateFlow. A write from
 * another thread between the read and the set makes the loop retry, so that write is not lost.
 */
package app.feed2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;


import entities.EventEntity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.entity.PostEntityExtended;
import app.entity.PostEntity;

import selection.SelectableRelay;

import app.util.RelaySelection;

public final class PostViewModelLambda extends Lambda implements Function1 {
    public final int kind;
    public final PostViewModel viewModel;

    /**
     * Kinds 0, 2 and 3 expect a String argument in invoke. Kind 1 receives the completion
     * Throwable. The other kinds accept a String or a Number.
     */
    public PostViewModelLambda(PostViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void handleString(String value) {
        int kind = this.kind;
        PostViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "pubkey");
                // Mask 7 keeps relaySelection, postToQuote and quoteRelays and replaces
                // searchSuggestions with an empty list, so old suggestions are gone before the
                // relay job starts.
                MutableStateFlow stateFlow = viewModel.stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, PostViewModelState.copy((PostViewModelState) current, null, null, null, EmptyList.INSTANCE, 7)));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddReadRelaysJob(viewModel, value, null));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(value, "postIdToQuote");
                EventEntity eventReference = QuoteIds.parseEventReference(value);
                // An id that does not parse, or whose hex matches the id of the current
                // postToQuote's post, is ignored.
                if (eventReference != null) {
                    PostEntityExtended post = ((PostViewModelState) viewModel.uiState.getValue()).postToQuote;
                    PostEntity quoted = post != null ? post.postEntity : null;
                    if (!Intrinsics.areEqual(quoted != null ? quoted.getId() : null, eventReference.getHex())) {
                        // Only one quote fetch runs at a time. A request made while fetchingQuote is
                        // true is dropped, not queued.
                        if (viewModel.fetchingQuote.compareAndSet(false, true)) {
                            // Mask 13 keeps relaySelection, quoteRelays and searchSuggestions and
                            // sets postToQuote to null, so the state holds no quote while the new
                            // fetch runs.
                            MutableStateFlow quoteStateFlow = viewModel.stateFlow;
                            Object value2;
                            do {
                                value2 = quoteStateFlow.getValue();
                            } while (!quoteStateFlow.compareAndSet(value2, PostViewModelState.copy((PostViewModelState) value2, null, null, null, null, 13)));
                            // The kind 1 callback resets fetchingQuote when the job ends, whether it
                            // completes, fails or is cancelled.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuoteFetchJob(viewModel, eventReference, null)).invokeOnCompletion(new PostViewModelLambda(viewModel, 1));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(value, "name");
                // Cancelling the previous job before storing the new one means each new name
                // replaces the earlier search, and only the latest query keeps running.
                Job job = viewModel.searchJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuggestionSearchJob(viewModel, value, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        int kind = this.kind;
        PostViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The cast throws a ClassCastException if the argument is not a String.
                handleString((String) obj);
                return unitResult;
            case 1:
                // Runs when the quote job completes.
                Throwable th = (Throwable) obj;
                viewModel.fetchingQuote.set(false);
                return unitResult;
            case 2:
                handleString((String) obj);
                return unitResult;
            case 3:
                handleString((String) obj);
                return unitResult;
            default:
                // A String is turned into an index into the current selection through relayIndex.
                // Any other argument must be a Number, which is used as the index directly.
                int index = obj instanceof String ? PostViewModel.relayIndex((String) obj, ((PostViewModelState) viewModel.uiState.getValue()).relaySelection) : ((Number) obj).intValue();
                ArrayList selection = RelaySelection.toggle(index, ((PostViewModelState) viewModel.uiState.getValue()).relaySelection);
                // The new selection is applied only if at least one item is still selected.
                boolean anySelected = false;
                Iterator it = selection.iterator();
                while (it.hasNext()) {
                    if (((SelectableRelay) it.next()).selected) {
                        anySelected = true;
                        break;
                    }
                }
                if (anySelected) {
                    // Mask 14 replaces only relaySelection with the toggled list and keeps the
                    // other three fields.
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    Object value3;
                    do {
                        value3 = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value3, PostViewModelState.copy((PostViewModelState) value3, selection, null, null, null, 14)));
                }
                return unitResult;
        }
    }
}
