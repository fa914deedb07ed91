/*
 * Holds the state PostViewModel.load keeps across a suspension: the view model, a state snapshot,
 * the resume result and the step label.
 */
package app.feed2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public PostViewModel L$0;
    public PostViewModelState L$1;
    public Object result;
    public int label;
    public final /* synthetic */ PostViewModel this$0;

    public LoadContinuation(PostViewModel postViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = postViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed before load is entered again with it.
        this.label |= Integer.MIN_VALUE;
        return PostViewModel.load(this.this$0, null, null, this);
    }
}
