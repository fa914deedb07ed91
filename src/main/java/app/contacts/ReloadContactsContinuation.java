/*
 * Holds the paused state of ContactRepository.reloadContacts, saving the repository and a list
 * across each suspension.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ReloadContactsContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public List L$1;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public ReloadContactsContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume, so reloadContacts picks up at the step held in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reloadContacts(null, null, this);
    }
}
