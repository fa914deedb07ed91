/*
 * Stores the paused state of ContactRepository.syncRelays. Its six slots keep the repository, a
 * RelayInfo, a list, two collections and a set, so the method can continue after each awaited
 * call.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import options.RelayInfo;

public final class SyncRelaysContinuation extends ContinuationImpl {
    public ContactRepository L$0;
    public RelayInfo L$1;
    public List L$2;
    public Collection L$3;
    public Collection L$4;
    public Set L$5;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public SyncRelaysContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells syncRelays to reuse this object and jump to the step stored
        // in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncRelays(null, null, this);
    }
}
