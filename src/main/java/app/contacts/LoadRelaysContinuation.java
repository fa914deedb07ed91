/*
 * Holds the paused state of ContactRepository.loadRelays, saving the repository and a list between
 * suspension points.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class LoadRelaysContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public List L$1;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public LoadRelaysContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's coroutine convention the set sign bit makes loadRelays reuse this object and
        // jump to the step stored in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRelays(null, null, this);
    }
}
