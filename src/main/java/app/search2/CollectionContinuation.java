package app.search2;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state searchNotes keeps across a suspension: a long, an int, the fetcher and a
 * collection.
 */
public final class CollectionContinuation extends ContinuationImpl {
    public long J$0;
    public RelayFetcher L$0;
    public Collection L$1;
    public int I$0;
    public Object result;
    public int label;
    public final /* synthetic */ RelayFetcher this$0;

    public CollectionContinuation(RelayFetcher relayFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = relayFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as a resumption before searchNotes is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchNotes(null, 0, 0L, 0L, this);
    }
}
