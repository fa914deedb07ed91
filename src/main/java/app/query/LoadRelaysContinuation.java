package app.query;

import java.util.ArrayList;

import frames.SuspendFrame;

import store.DbUtils;

/**
 * Suspended-call state for DbUtils.loadRelays; step stores the result and re-enters with this
 * frame and count 0.
 */
public final class LoadRelaysContinuation extends SuspendFrame {
    public PostStore dao;
    public ArrayList relays;
    public Object result;
    public int label;

    @Override
    public final Object step(Object result) {
        this.result = result;
        // marks the frame as resumed
        label |= 0x80000000;
        return DbUtils.loadRelays(null, null, 0, this);
    }

    protected LoadRelaysContinuation() {
        super(null);
    }
}
