/*
 * Chains two no-argument actions into one: invoke runs first, then second, and returns Unit,
 * whatever the kind. Both actions are held in final fields, so the pair is fixed when built and
 * each call runs both again.
 */
package app.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RunBothAction extends Lambda implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    /**
     * The kind is stored, but no branch uses it differently.
     */
    public RunBothAction(Function0 first, Function0 second, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Order matters: second starts only after first returns, and if first throws, second does not
     * run. The results of both are discarded.
     */
    public final void runBoth() {
        switch (this.kind) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                break;
            case 1:
                this.first.invoke();
                this.second.invoke();
                break;
            case 2:
                this.first.invoke();
                this.second.invoke();
                break;
            case 3:
                this.first.invoke();
                this.second.invoke();
                break;
            case 4:
                this.first.invoke();
                this.second.invoke();
                break;
            case 5:
                this.first.invoke();
                this.second.invoke();
                break;
            case 6:
                this.first.invoke();
                this.second.invoke();
                break;
            default:
                this.first.invoke();
                this.second.invoke();
                break;
        }
    }

    /**
     * Runs the pair once per call, with no guard, so repeated calls repeat both actions.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.runBoth();
                break;
            case 1:
                this.runBoth();
                break;
            case 2:
                this.runBoth();
                break;
            case 3:
                this.runBoth();
                break;
            case 4:
                this.runBoth();
                break;
            case 5:
                this.runBoth();
                break;
            case 6:
                this.runBoth();
                break;
            default:
                this.runBoth();
                break;
        }
        return Unit.INSTANCE;
    }
}
