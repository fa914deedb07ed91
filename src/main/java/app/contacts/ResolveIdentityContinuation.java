/*
 * Tracks the paused state of ContactRepository.resolveIdentity. Nothing beyond the step number and
 * the resumed value is kept across suspensions.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveIdentityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public ResolveIdentityContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so resolveIdentity continues at the step in label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveIdentity(null, null, this);
    }
}
