/*
 * Holds the paused state of ContactRepository.updateRelayList, keeping the repository and a
 * RelayInfo while the method is suspended.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import options.RelayInfo;

public final class UpdateRelayListContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public RelayInfo L$1;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public UpdateRelayListContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, updateRelayList treats the call as a resume and continues with
        // the saved RelayInfo rather than from the start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateRelayList(null, this);
    }
}
