package app.contacts;

import java.util.Collection;
import options.RelayInfo;

public final class WatchContactsContinuation extends d9.c_2 {
    public ContactRepository L$0;
    public Collection L$1;
    public RelayInfo L$2;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public WatchContactsContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 3 becomes -2147483645 before watchContacts
        // runs.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.watchContacts(null, null, this);
    }
}
