package app.query;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspended-call state for RelayListTransactions.loadRelays; invokeSuspend stores the result and re-enters with this
 * frame and count 0.
 */
public final class LoadRelaysContinuation extends ContinuationImpl {
    public RelayListStore dao;
    public ArrayList relays;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed
        label |= 0x80000000;
        return RelayListTransactions.loadRelays(null, null, 0, this);
    }

    protected LoadRelaysContinuation() {
        super(null);
    }
}
