/*
 * Keeps the paused state of ContactRepository.lookupNip05, carrying the repository and a string
 * across each suspension.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupNip05Continuation extends ContinuationImpl {
    public ContactRepository L$0;
    public String L$1;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public LookupNip05Continuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells lookupNip05 this is a resume, so it continues with the saved string
        // instead of starting a new lookup.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookupNip05(null, this);
    }
}
