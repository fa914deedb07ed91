package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Keeps the paused state of ContactRepository.fetchProfiles, holding one list between suspensions.
 * No repository slot is kept here, only this$0.
 */
public final class FetchProfilesContinuation extends ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public FetchProfilesContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchProfiles continues from the step in label instead
        // of from the beginning.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProfiles(null, this);
    }
}
