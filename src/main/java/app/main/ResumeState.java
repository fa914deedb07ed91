/*
 * Continuation object for ContinuationOwner.awaitRequest. On resumption it saves the value in
 * result, sets the top bit of label and calls awaitRequest again with itself. The request field
 * holds a hover-enter interaction.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public ContinuationOwner owner;
    public androidx.compose.foundation.interaction.HoverInteraction.Enter request;
    public Object result;
    public int label;
    public final ContinuationOwner parent;

    public ResumeState(ContinuationOwner parent, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.awaitRequest(this);
    }
}
