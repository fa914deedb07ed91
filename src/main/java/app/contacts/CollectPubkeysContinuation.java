/*
 * Stores the paused state of ContactRepository.collectPubkeys, keeping the repository and a set
 * alive while the method waits on an awaited call.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Set;

public final class CollectPubkeysContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public Set L$1;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public CollectPubkeysContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Captures the resumed value or failure so collectPubkeys can pick it up on re-entry.
        this.result = obj;
        // Flags a resume through the sign bit, leaving the step number intact in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectPubkeys(null, this);
    }
}
