package app.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import store.DbUtils;

/**
 * Suspended-call state for DbUtils.findRelays; step stores the result and re-enters with this
 * frame.
 */
public final class FindRelaysContinuation extends ContinuationImpl {
    public PostStore dao;
    public String pubkey;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed
        label |= 0x80000000;
        return DbUtils.findRelays(null, null, this);
    }

    protected FindRelaysContinuation() {
        super(null);
    }
}
