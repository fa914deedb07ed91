/*
 * Holds the suspended state of ProfileViewModel.loadProfileData: the view model, a spare
 * view-model slot, a list slot, the last resumed result and a label. When resumed, it stores the
 * result, flags the label and re-enters loadProfileData with itself.
 */
package app.profile;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProfileDataContinuation extends ContinuationImpl {
    public final ProfileViewModel viewModel;
    public ProfileViewModel viewModelHolder;
    public Object result;
    public int resumeLabel;
    public ArrayList collected;

    public ProfileDataContinuation(final ProfileViewModel viewModel, final Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks a resumed continuation for the state machine
        this.resumeLabel = 0x80000000 | this.resumeLabel;
        // Re-enters loadProfileData with null as the first argument and this continuation as the
        // last, so the resumed call gets the stored result and the flagged label.
        return ProfileViewModel.loadProfileData(this.viewModel, null, this);
    }
}
