package app.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended-call state for RelayListTransactions.findRelays; invokeSuspend stores the result and re-enters with this
 * frame.
 */
public final class FindRelaysContinuation extends ContinuationImpl {
    public RelayListStore dao;
    public String pubkey;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed
        label |= 0x80000000;
        return RelayListTransactions.findRelays(null, null, this);
    }

    protected FindRelaysContinuation() {
        super(null);
    }
}
