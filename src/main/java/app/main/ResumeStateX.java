/*
 * Continuation object for ContinuationOwner.awaitResult. On resumption it saves the value in
 * result, sets the top bit of label and calls awaitResult again with itself.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateX extends ContinuationImpl {
    public ContinuationOwner owner;
    public Object result;
    public int label;
    public final ContinuationOwner parent;

    public ResumeStateX(ContinuationOwner parent, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.awaitResult(this);
    }
}
