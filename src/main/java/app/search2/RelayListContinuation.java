package app.search2;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.Relay;

/**
 * Holds the state searchProfiles keeps across a suspension: two longs, two ints, the fetcher, a relay
 * entry and a set.
 */
public final class RelayListContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public RelayFetcher L$0;
    public Relay L$1;
    public Object L$2;
    public Set L$3;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final /* synthetic */ RelayFetcher this$0;

    public RelayListContinuation(RelayFetcher relayFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = relayFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as a resumption before searchProfiles is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchProfiles(null, 0, 0L, 0L, this);
    }
}
