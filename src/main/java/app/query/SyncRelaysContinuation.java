package app.query;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspended-call state for RelayListTransactions.syncRelays; invokeSuspend stores the resumed result and re-enters with
 * this frame.
 */
public final class SyncRelaysContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public ArrayList relays;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed
        label |= 0x80000000;
        return RelayListTransactions.syncRelays(null, null, null, null, this);
    }

    protected SyncRelaysContinuation() {
        super(null);
    }
}
