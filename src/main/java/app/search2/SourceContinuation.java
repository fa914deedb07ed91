package app.search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the repository across a suspension of search.
 */
public final class SourceContinuation extends ContinuationImpl {
    public PostSearchRepository L$0;
    public Object result;
    public int label;
    public final /* synthetic */ PostSearchRepository this$0;

    public SourceContinuation(PostSearchRepository postSearchRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = postSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as a resumption before search is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, this);
    }
}
