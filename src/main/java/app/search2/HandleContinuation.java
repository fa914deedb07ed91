package app.search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import relay.RelayInfo;

/**
 * Holds the state resolveNip05 keeps across a suspension, including the RelayInfo being handled.
 */
public final class HandleContinuation extends ContinuationImpl {
    public Object L$0;
    public kotlinx.coroutines.flow.Flow L$1;
    public RelayInfo L$2;
    public Object result;
    public int label;
    public final /* synthetic */ RelayFetcher this$0;

    public HandleContinuation(RelayFetcher relayFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = relayFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as a resumption before resolveNip05 is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveNip05(null, null, null, this);
    }
}
