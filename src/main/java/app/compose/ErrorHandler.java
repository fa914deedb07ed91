/*
 * Takes a Throwable and clears one in-flight flag on its NozzleDrawerViewModel: kind 0 sets
 * primaryInFlight to false, and any other kind sets secondaryInFlight to false. The error is cast
 * but not examined, so a null argument is handled the same way.
 */
package app.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final NozzleDrawerViewModel owner;

    public ErrorHandler(NozzleDrawerViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        NozzleDrawerViewModel nozzleDrawerViewModel = this.owner;
        int i = this.kind;
        Throwable error = (Throwable) object;
        switch (i) {
            case 0:
                nozzleDrawerViewModel.primaryInFlight.set(false);
                break;
            default:
                nozzleDrawerViewModel.secondaryInFlight.set(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
