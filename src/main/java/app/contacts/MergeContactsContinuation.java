/*
 * Stores the paused state of ContactRepository.mergeContacts, keeping the repository, a collection
 * and a RelayInfo while the method waits.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import options.RelayInfo;

public final class MergeContactsContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public Collection L$1;
    public RelayInfo L$2;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public MergeContactsContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value or failure from the awaited call is stored here so mergeContacts can read it
        // on re-entry.
        this.result = obj;
        // Flags a resume through the sign bit, leaving the step number in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeContacts(null, null, this);
    }
}
