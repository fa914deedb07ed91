package app.contacts;

import java.util.List;

public final class ReloadContactsContinuation extends d9.c_2 {
    public ContactRepository L$0;
    public List L$1;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public ReloadContactsContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The OR is idempotent: a label whose sign bit is already set, such as -2147483647, stays
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reloadContacts(null, null, this);
    }
}
