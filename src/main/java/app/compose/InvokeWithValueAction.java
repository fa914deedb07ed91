package app.compose;

import x8.o_2;

/**
 * A zero-argument action that passes the captured int to callback. Every kind behaves the same.
 */
public final class InvokeWithValueAction extends k9.l_2 implements j9.a_2 {
    public final int kind;
    public final j9.k_2 callback;
    public final int value;

    /**
     * The parameter order (value, kind, callback) differs from the field order. Swapping value and
     * kind still compiles but changes the number delivered.
     */
    public InvokeWithValueAction(int value, int kind, j9.k_2 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    public final void runWithValue() {
        switch (this.kind) {
            case 0:
                // The int is boxed to an Integer here, because q takes an Object.
                this.callback.q(this.value);
                break;
            case 1:
                this.callback.q(this.value);
                break;
            case 2:
                this.callback.q(this.value);
                break;
            case 3:
                this.callback.q(this.value);
                break;
            case 4:
                this.callback.q(this.value);
                break;
            case 5:
                this.callback.q(this.value);
                break;
            default:
                this.callback.q(this.value);
                break;
        }
    }

    @Override
    public final Object c() {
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
        return o_2.a;
    }
}
