/*
 * Carries the paused state of ContactRepository.watchContacts, saving the repository, a collection
 * and a RelayInfo across suspension points.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import options.RelayInfo;

public final class WatchContactsContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public Collection L$1;
    public RelayInfo L$2;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public WatchContactsContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value or failure from the awaited call so watchContacts can read it on
        // re-entry.
        this.result = obj;
        // Flags a resume with the sign bit, leaving the step number intact in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.watchContacts(null, null, this);
    }
}
