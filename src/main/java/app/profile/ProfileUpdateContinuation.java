/*
 * Holds the suspended state of ProfileViewModel.updateProfile, with profile and isUpdating slots
 * beside the result and label. When resumed, it stores the result, flags the label and calls
 * updateProfile again.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import entities.ProfileEntity;
import kotlin.coroutines.Continuation;

public final class ProfileUpdateContinuation extends ContinuationImpl {
    public ProfileViewModel viewModelHolder;
    public Object result;
    public ProfileEntity profile;
    public boolean isUpdating;
    public final ProfileViewModel viewModel;

    public int resumeLabel;

    public ProfileUpdateContinuation(ProfileViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added. For example, label 2 becomes 0x80000002, and the low bits
        // still say where to continue.
        this.resumeLabel |= Integer.MIN_VALUE;

        return ProfileViewModel.updateProfile(this.viewModel, null, this);
    }
}
