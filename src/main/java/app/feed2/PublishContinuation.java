/*
 * Holds the state PostViewModel.publish keeps across a suspension: the view model, the resume
 * result and the step label.
 */
package app.feed2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PublishContinuation extends ContinuationImpl {
    public PostViewModel L$0;
    public Object result;
    public int label;
    public final /* synthetic */ PostViewModel this$0;

    public PublishContinuation(PostViewModel postViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = postViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption before publish is entered again with this frame.
        this.label |= Integer.MIN_VALUE;
        return PostViewModel.publish(this.this$0, null, this);
    }
}
