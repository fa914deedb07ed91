/*
 * Holds the resume result and step label for Updater.update while it is suspended.
 */
package app.feed2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import update.Updater;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ Updater this$0;

    public UpdateContinuation(Updater updater, Continuation continuation) {
        super(continuation);
        this.this$0 = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, and then update is called again with
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, this);
    }
}
