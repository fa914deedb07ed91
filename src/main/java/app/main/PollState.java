/*
 * Continuation object for PollTarget.poll. On resumption it saves the value in result, sets the
 * top bit of label and calls poll again with 0L, null and itself.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollState extends ContinuationImpl {
    public PollTarget owner;
    public long timeout;
    public Object result;
    public final PollTarget parent;
    public int label;

    public PollState(PollTarget parent, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.poll(0L, null, this);
    }
}
