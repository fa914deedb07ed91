package app.query;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspended-call state for RelayListTransactions.replaceRelays; invokeSuspend stores the resumed result and re-enters the
 * call with this frame.
 */
public final class ReplaceRelaysContinuation extends ContinuationImpl {
    public Nip65Dao dao;
    public Collection pubkeys;
    public LinkedHashSet remaining;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed
        label |= 0x80000000;
        return RelayListTransactions.replaceRelays(null, null, this);
    }

    protected ReplaceRelaysContinuation() {
        super(null);
    }
}
