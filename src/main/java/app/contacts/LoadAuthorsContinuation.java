/*
 * Carries the paused state of ContactRepository.loadAuthors, keeping the repository and a list
 * while the method is suspended.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class LoadAuthorsContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public List L$1;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public LoadAuthorsContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value or failure is saved first, since loadAuthors reads it from result when
        // it re-enters.
        this.result = obj;
        // Marks a resume with the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAuthors(null, null, this);
    }
}
