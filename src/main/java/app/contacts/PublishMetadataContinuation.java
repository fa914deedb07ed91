/*
 * Keeps the paused state of ContactRepository.publishMetadata, saving the repository, a
 * ProfileMetadata and a string between suspension points.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import metadata.ProfileMetadata;

public final class PublishMetadataContinuation extends ContinuationImpl {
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
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so publishMetadata continues with the saved metadata rather
        // than beginning again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.publishMetadata(null, this);
    }
}
