/*
 * Carries out the relay editor's user actions against the view model's state: adding a typed url,
 * removing a relay, flipping a relay's read or write flag, adding a popular relay, and clearing
 * the loading flag when a background job ends. invoke is the Function1 entry point; it unboxes the
 * argument and, for positional actions, hands off to applyRelayChange, which branches on the same
 * index. Every write builds a new RelayEditorState through RelayEditorState.copy and its field
 * mask and installs it with compareAndSet on viewModel.state. Duplicate and size checks read
 * viewModel.uiState instead.
 */
package app.relay.editor;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.data.Relay;

import util.UrlUtils;

import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlin.collections.SetsKt;

/**
 * One class serves several editor actions; index picks the branch in both applyRelayChange and invoke.
 * Each state write reads state again at the top of its loop before calling compareAndSet.
 */
public final class RelayEditorAction extends Lambda implements Function1 {

    // Selects which editor action this instance performs.
    public final int index;

    /**
     * Owner of the flows every branch reads and writes; apart from index this object keeps no
     * state of its own.
     */
    public final RelayEditorViewModel viewModel;

    /**
     * super(1) gives the Kotlin runtime the lambda's arity, matching the one-argument invoke.
     */
    public RelayEditorAction(RelayEditorViewModel viewModel, int index) {
        super(1);
        this.index = index;
        this.viewModel = viewModel;
    }

    /**
     * Applies the edit chosen by index to the relay at position in myRelays, or in the default
     * branch to the entry at position in popularRelays. Nothing is returned and no error is
     * reported: a position with no matching element leaves the list contents unchanged, except in
     * the default branch, where popularRelays.get throws for an out-of-range position.
     */
    public final void applyRelayChange(int position) {
        switch (index) {
            case 1:
                // Removal is refused while one or no relay is listed, so this action never empties
                // the list.
                if (((RelayEditorState) viewModel.uiState.getValue()).myRelays.size() <= 1) {
                    return;
                }
                // Mask 14 keeps popularRelays, isError and isLoading and replaces myRelays and
                // addIsEnabled. Example: three relays and position 1 leave indices 0 and 2, and
                // hasFewerThanSevenRelays(2) keeps adding enabled.
                MutableStateFlow removeFlow = viewModel.state;
                Object removeValue;
                RelayEditorState removeState;
                ArrayList remaining;
                // The whole filtering pass is redone whenever compareAndSet loses a race, so a
                // concurrent edit is never replaced by a list built from stale state.
                do {
                    removeValue = removeFlow.getValue();
                    removeState = (RelayEditorState) removeValue;
                    Iterable relays = ((RelayEditorState) removeFlow.getValue()).myRelays;
                    remaining = new ArrayList();
                    int i = 0;
                    for (Object item : relays) {
                        int next = i + 1;
                        // The counter only turns negative after wrapping past Integer.MAX_VALUE
                        // elements; throwIndexOverflow throws, so throw null is never reached.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Relay relay = (Relay) item;
                        if (!(i == position)) {
                            remaining.add(item);
                        }
                        i = next;
                    }
                } while (!removeFlow.compareAndSet(removeValue, RelayEditorState.copy(removeState, remaining, null, false, false, RelayEditorViewModel.hasFewerThanSevenRelays(remaining.size()), 14)));
                return;
            case 3:
                // Mask 30 replaces only myRelays, so error, loading and addIsEnabled survive the
                // toggle; the list size does not change, so addIsEnabled needs no recomputing.
                MutableStateFlow readFlow = viewModel.state;
                while (true) {
                    Object current = readFlow.getValue();
                    RelayEditorState currentState = (RelayEditorState) current;
                    Iterable<Relay> relays = currentState.myRelays;
                    // The new list is presized to the source's size, or to 10 when the iterable's
                    // size is unknown.
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(relays, 10));
                    int i = 0;
                    for (Relay relay : relays) {
                        int next = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Only the relay at position is replaced, by a Relay.copy given its
                        // negated read flag; all others are added unchanged and in order.
                        if (i == position) {
                            relay = Relay.copy(relay, !relay.read, false, 5);
                        }
                        updated.add(relay);
                        i = next;
                    }
                    RelayEditorState newState = RelayEditorState.copy(currentState, updated, null, false, false, false, 30);
                    // On a lost race the loop reads the fresh state and redoes the mapping.
                    if (readFlow.compareAndSet(current, newState)) {
                        return;
                    }
                }
            case 4:
                // Same pass as the read toggle, but Relay.copy receives the negated write flag for
                // the relay at position.
                MutableStateFlow writeFlow = viewModel.state;
                while (true) {
                    Object current = writeFlow.getValue();
                    RelayEditorState currentState = (RelayEditorState) current;
                    Iterable<Relay> relays = currentState.myRelays;
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(relays, 10));
                    int i = 0;
                    for (Relay relay : relays) {
                        int next = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (i == position) {
                            relay = Relay.copy(relay, false, !relay.write, 3);
                        }
                        updated.add(relay);
                        i = next;
                    }
                    RelayEditorState newState = RelayEditorState.copy(currentState, updated, null, false, false, false, 30);
                    if (writeFlow.compareAndSet(current, newState)) {
                        return;
                    }
                }
            // Reached from invoke for index 5: adds the popular url at position unless myRelays
            // already holds a relay whose url is an exactly equal string.
            default:
                String url = (String) ((RelayEditorState) viewModel.uiState.getValue()).popularRelays.get(position);
                List myRelays = ((RelayEditorState) viewModel.uiState.getValue()).myRelays;
                // For a List this only skips the scan when it is empty; otherwise every relay is
                // compared.
                if (!(myRelays instanceof Collection) || !myRelays.isEmpty()) {
                    Iterator it = myRelays.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((Relay) it.next()).url, url)) {
                            return;
                        }
                    }
                }
                MutableStateFlow addFlow = viewModel.state;
                while (true) {
                    Object current = addFlow.getValue();
                    RelayEditorState currentState = (RelayEditorState) current;
                    // CollectionsKt.plus returns a new list with the relay appended, both flags
                    // true, so the state read at the top of the loop stays intact for
                    // compareAndSet to compare against.
                    List updated = CollectionsKt.plus(currentState.myRelays, new Relay(url, true, true));
                    // Mask 12 keeps isError and isLoading, and popularRelays is passed back from
                    // the same state. Example: a sixth relay gives size 6 and keeps adding
                    // enabled; a seventh gives 7 and disables it.
                    RelayEditorState newState = RelayEditorState.copy(currentState, updated, currentState.popularRelays, false, false, RelayEditorViewModel.hasFewerThanSevenRelays(updated.size()), 12);
                    if (addFlow.compareAndSet(current, newState)) {
                        return;
                    }
                }
        }
    }

    /**
     * A Number is expected for the positional indexes and a Throwable for index 2; any other
     * argument type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Object value;
        // Index 0 takes a raw url and returns a Boolean. The other indexes take a position or a
        // throwable and return Unit.INSTANCE.
        switch (index) {
            case 0:
                String rawUrl = (String) obj;
                Intrinsics.checkNotNullParameter(rawUrl, "rawUrl");
                String url = UrlUtils.normalize(rawUrl);
                boolean alreadyAdded = false;
                if (!StringsKt.startsWith(url, "wss://", false)) {
                    url = "wss://".concat(url);
                }
                if (url.length() != 0) {
                    // Duplicates are detected by exact url equality against uiState's list.
                    List myRelays = ((RelayEditorState) viewModel.uiState.getValue()).myRelays;
                    if (!(myRelays instanceof Collection) || !myRelays.isEmpty()) {
                        Iterator it = myRelays.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((Relay) it.next()).url, url)) {
                                alreadyAdded = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyAdded) {
                        // A new url that fails relayUrlRegex falls through to the error path
                        // below, the same as a duplicate does.
                        if (UrlUtils.relayUrlRegex.matches(url)) {
                            MutableStateFlow stateFlow = viewModel.state;
                            while (true) {
                                Object current = stateFlow.getValue();
                                RelayEditorState currentState = (RelayEditorState) current;
                                List updated = CollectionsKt.plus(currentState.myRelays, new Relay(url, true, true));
                                // Mask 10 keeps popularRelays and isLoading, writes the longer
                                // list, clears isError and recomputes addIsEnabled from the new
                                // size.
                                RelayEditorState newState = RelayEditorState.copy(currentState, updated, null, false, false, RelayEditorViewModel.hasFewerThanSevenRelays(updated.size()), 10);
                                if (stateFlow.compareAndSet(current, newState)) {
                                    break;
                                }
                            }
                            // Only after the state write succeeds is the popular-relay status flow
                            // rebuilt over its current keys plus this url, so observeStatuses is
                            // asked for this url too.
                            RelayEditorViewModel.updatePopularRelays(viewModel, (LinkedHashSet) SetsKt.plus(((Map) viewModel.popularRelayState.getValue()).keySet(), url));
                            return Boolean.TRUE;
                        }
                    }
                }
                // Input that ends up as the bare scheme prefix returns false without flagging an
                // error; any other rejected url sets isError through mask 27, which keeps every
                // other field.
                if (!Intrinsics.areEqual(url, "wss://")) {
                    MutableStateFlow errorFlow = viewModel.state;
                    do {
                        value = errorFlow.getValue();
                    } while (!errorFlow.compareAndSet(value, RelayEditorState.copy((RelayEditorState) value, null, null, true, false, false, 27)));
                }
                return Boolean.FALSE;
            case 1:
                applyRelayChange(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                // Completion handler for the load job: the throwable, null on normal completion,
                // is never read, so success, failure and cancellation alike reset isLoading to
                // false through mask 23.
                Throwable throwable = (Throwable) obj;
                MutableStateFlow loadingFlow = viewModel.state;
                while (true) {
                    Object current = loadingFlow.getValue();
                    if (loadingFlow.compareAndSet(current, RelayEditorState.copy((RelayEditorState) current, null, null, false, false, false, 23))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                applyRelayChange(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 4:
                applyRelayChange(((Number) obj).intValue());
                return Unit.INSTANCE;
            default:
                applyRelayChange(((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
