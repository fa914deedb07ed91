/*
 * Keeps the paused state of ContactRepository.saveContacts, carrying the repository and two lists
 * between suspension points.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class SaveContactsContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public List L$1;
    public List L$2;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public SaveContactsContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value or failure must be stored before re-entry, because saveContacts reads
        // it from result.
        this.result = obj;
        // Marks a resume through the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveContacts(null, null, this);
    }
}
