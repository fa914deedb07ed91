/*
 * Holds the paused state of ContactRepository.buildEventMap so the method can continue from where
 * it stopped once an awaited call completes. Between suspensions it keeps a map and a linked map.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BuildEventMapContinuation extends ContinuationImpl {
    public Map L$0;
    public LinkedHashMap L$1;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public BuildEventMapContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, which by Kotlin's coroutine
        // convention makes buildEventMap reuse this object rather than allocate a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildEventMap(null, this);
    }
}
