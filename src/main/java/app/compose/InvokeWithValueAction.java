/*
 * Binds an int to a one-argument callback so that it can be passed where a no-argument action is
 * needed. invoke calls runWithValue, which hands the stored value to the callback, and then
 * returns Unit. The kind is stored and switched on twice, but every branch does the same thing.
 */
package app.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InvokeWithValueAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    /**
     * The argument order differs from the field order: value, then kind, then callback. new
     * InvokeWithValueAction(3, 0, f) later calls f with 3.
     */
    public InvokeWithValueAction(int value, int kind, Function1 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    /**
     * The callback runs once per call, with no check for repeats, so two triggers mean two calls
     * with the same value.
     */
    public final void runWithValue() {
        switch (this.kind) {
            case 0:
                // The int is boxed to an Integer here, because Function1.invoke takes an Object.
                this.callback.invoke(this.value);
                break;
            case 1:
                this.callback.invoke(this.value);
                break;
            case 2:
                this.callback.invoke(this.value);
                break;
            case 3:
                this.callback.invoke(this.value);
                break;
            case 4:
                this.callback.invoke(this.value);
                break;
            case 5:
                this.callback.invoke(this.value);
                break;
            default:
                this.callback.invoke(this.value);
                break;
        }
    }

    /**
     * The callback's own result is dropped; this always returns Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.runWithValue();
                break;
            case 1:
                this.runWithValue();
                break;
            case 2:
                this.runWithValue();
                break;
            case 3:
                this.runWithValue();
                break;
            case 4:
                this.runWithValue();
                break;
            case 5:
                this.runWithValue();
                break;
            default:
                this.runWithValue();
                break;
        }
        return Unit.INSTANCE;
    }
}
