package app.search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state latestNotes keeps across a suspension: two longs, an int and the fetcher.
 */
public final class ValueContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public RelayFetcher L$0;
    public int I$0;
    public Object result;
    public int label;
    public final /* synthetic */ RelayFetcher this$0;

    public ValueContinuation(RelayFetcher relayFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = relayFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as a resumption before latestNotes is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.latestNotes(0, 0L, 0L, this);
    }
}
