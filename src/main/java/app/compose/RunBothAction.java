package app.compose;

import x8.o_2;

/**
 * A zero-argument action that calls first and then second. Every branch does the same thing, so
 * behaviour never depends on kind.
 */
public final class RunBothAction extends k9.l_2 implements j9.a_2 {
    public final int kind;
    public final j9.a_2 first;
    public final j9.a_2 second;

    public RunBothAction(j9.a_2 first, j9.a_2 second, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The order is fixed: second runs only after first returns, and an exception from first skips
     * second.
     */
    public final void runBoth() {
        switch (this.kind) {
            case 0:
                this.first.c();
                this.second.c();
                break;
            case 1:
                this.first.c();
                this.second.c();
                break;
            case 2:
                this.first.c();
                this.second.c();
                break;
            case 3:
                this.first.c();
                this.second.c();
                break;
            case 4:
                this.first.c();
                this.second.c();
                break;
            case 5:
                this.first.c();
                this.second.c();
                break;
            case 6:
                this.first.c();
                this.second.c();
                break;
            default:
                this.first.c();
                this.second.c();
                break;
        }
    }

    @Override
    public final Object c() {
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
        return o_2.a;
    }
}
