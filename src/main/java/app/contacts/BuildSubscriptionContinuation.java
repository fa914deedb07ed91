/*
 * Carries the paused state of ContactRepository.buildSubscription across its suspension points.
 * Twelve slots keep the repository, two lists, two maps and seven other locals alive, so the
 * method can go on at the step recorded in label.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import java.util.Map;

public final class BuildSubscriptionContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public Object L$1;
    public Object L$2;
    public List L$3;
    public List L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Map L$10;
    public Map L$11;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public BuildSubscriptionContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value or failure delivered on resume must be stored before re-entry, because
        // buildSubscription reads it from result rather than from a parameter.
        this.result = obj;
        // The sign bit flags a resume, and the lower bits of label still hold the step to continue
        // from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildSubscription(null, null, this);
    }
}
