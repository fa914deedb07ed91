package app.contacts;

import metadata.ProfileMetadata;

public final class PublishMetadataContinuation extends d9.c_2 {
    public ContactRepository L$0;
    public ProfileMetadata L$1;
    public String L$2;
    public Object result;
    public int label;
    public final ContactRepository this$0;

    public PublishMetadataContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = contactRepository;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Sets the sign bit, so with label 2 the stored value becomes -2147483646 before
        // publishMetadata runs.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.publishMetadata(null, this);
    }
}
