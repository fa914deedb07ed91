/*
 * Packages a receiver and one argument so that a RelayListTransactions step can be handed to
 * Room's withTransaction as a suspend block. Nip65Dao uses kind 2 for replaceRelays and kind 1 for
 * refreshRelayLists.
 */
package app.query;

import java.util.Collection;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;


/**
 * One suspend block for four RelayListTransactions calls; kind decides how receiver and argument are cast, so a
 * mismatched pair throws ClassCastException.
 */
public final class RelayListTask implements Function1 {
    /**
     * 0 finds relays for a pubkey, 1 refreshes relay lists, 2 replaces relays, and every other
     * value refreshes the relay store from a pubkey collection.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Takes receiver before kind, unlike the field order; receiver and argument stay uncast until
     * invoke.
     */
    public RelayListTask(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object completion) {
        // completion is the continuation of the transaction, and the called function may return
        // the suspension marker instead of a result.
        switch (kind) {
            case 0: {
                RelayListStoreImpl store = (RelayListStoreImpl) receiver;
                String pubkey = (String) argument;
                Continuation continuation = (Continuation) completion;
                return RelayListTransactions.findRelays(store, pubkey, continuation);
            }
            case 1: {
                RelayListDao store = (RelayListDao) receiver;
                Collection relays = (Collection) argument;
                Continuation continuation = (Continuation) completion;
                return RelayListTransactions.refreshRelayLists(store, relays, continuation);
            }
            case 2: {
                Nip65Dao store = (Nip65Dao) receiver;
                Collection relays = (Collection) argument;
                Continuation continuation = (Continuation) completion;
                return RelayListTransactions.replaceRelays(store, relays, continuation);
            }
            default: {
                RelayStore store = (RelayStore) receiver;
                Collection pubkeys = (Collection) argument;
                Continuation continuation = (Continuation) completion;
                return RelayListTransactions.refreshRelayStore(store, pubkeys, continuation);
            }
        }

    }
}
