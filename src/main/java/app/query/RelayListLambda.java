/*
 * Captures the arguments of a loadRelays call so that it can be passed around as a one-argument
 * function and started later with only a continuation.
 */
package app.query;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;


/**
 * Deferred call to RelayListTransactions.loadRelays with a fixed dao, relays and count; run receives the
 * continuation.
 */
public final class RelayListLambda implements Function1 {
    public final RelayListStoreImpl dao;
    /**
     * Declared as List, though the constructor accepts only an ArrayList.
     */
    public final List relays;
    public final int count;

    public RelayListLambda(RelayListStoreImpl dao, ArrayList relays, int count) {
        this.dao = dao;
        this.relays = relays;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Continuation, or the cast throws.
        Continuation continuation = (Continuation) o;
        RelayListStoreImpl dao = this.dao;
        return RelayListTransactions.loadRelays(dao, relays, count, continuation);
    }
}
