/*
 * A zero-argument callback that acts on the view model's loader according to the captured action
 * code. invoke runs the action and then returns Unit.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileActionLambda extends Lambda implements Function0 {
    public final int action;
    public final ProfileViewModel viewModel;

    public ProfileActionLambda(final ProfileViewModel viewModel, int action) {
        super(0);
        this.action = action;
        this.viewModel = viewModel;
    }

    public final void run() {
        int action = this.action;
        ProfileViewModel viewModel = this.viewModel;
        // Only 0 calls refresh. Every other code, negative ones included, falls through to
        // reload(true, true), so a new action needs its own case above default.
        switch (action) {
            case 0:
                viewModel.loader.refresh();
                return;
            default:
                viewModel.loader.reload(true, true);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitResult = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                run();
                return unitResult;
            default:
                run();
                return unitResult;
        }
    }
}
