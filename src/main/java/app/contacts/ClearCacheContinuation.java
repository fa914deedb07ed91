/*
 * Keeps the paused state of ContactRepository.clearCache, saving the repository, a collection and
 * a list between suspensions.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.List;

public final class ClearCacheContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public Collection L$1;
    public List L$2;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public ClearCacheContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, clearCache treats this call as a resume and continues from the
        // saved fields rather than starting over.
        this.label |= Integer.MIN_VALUE;
        // The method's result, or a suspension marker, goes straight back to the caller of
        // invokeSuspend.
        return this.this$0.clearCache(null, null, this);
    }
}
