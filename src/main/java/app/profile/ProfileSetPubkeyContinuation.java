/*
 * Holds the suspended state of ProfileViewModel.setPubkey: a pubkey slot, two view-model slots,
 * the last result and a label. When resumed, it re-enters setPubkey with itself.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProfileSetPubkeyContinuation extends ContinuationImpl {
    public final ProfileViewModel viewModel;
    public ProfileViewModel viewModelHolder;
    public String pubkey;
    public ProfileViewModel targetViewModel;
    public Object result;
    public int label;

    public ProfileSetPubkeyContinuation(ProfileViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits. For example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;

        return viewModel.setPubkey(null, null, this);
    }
}
