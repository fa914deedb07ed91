package app.query;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspended-call state for RelayListTransactions.saveRelays; invokeSuspend stores the result and re-enters the call with
 * this frame.
 */
public final class SaveRelaysContinuation extends ContinuationImpl {
    public RelayWriter dao;
    public ArrayList relays;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed
        label |= 0x80000000;
        return RelayListTransactions.saveRelays(null, null, null, this);
    }

    protected SaveRelaysContinuation() {
        super(null);
    }
}
