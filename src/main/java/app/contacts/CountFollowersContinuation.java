/*
 * Holds the paused state of ContactRepository.countFollowers, carrying the repository and a
 * collection across each suspension so counting can continue afterwards.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;

public final class CountFollowersContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public Collection L$1;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public CountFollowersContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells countFollowers this object is being resumed, so it is reused
        // rather than replaced by a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countFollowers(null, this);
    }
}
