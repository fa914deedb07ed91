package app.compose;

import app.nav.NavActions;

import x8.o_2;

/**
 * Runs one owner callback picked by kind, then action. Every kind from 7 up runs openRelays.
 */
public final class RunActionsAction extends k9.l_2 implements j9.a_2 {
    public final int kind;
    public final NavActions owner;
    public final j9.a_2 action;

    public RunActionsAction(NavActions owner, j9.a_2 action, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    /**
     * The owner's callback runs first and action second, so if the first one throws, action never
     * runs. Owner fields are read at call time.
     */
    public final void runAction() {
        switch (this.kind) {
            case 0:
                this.owner.openList.c();
                this.action.c();
                break;
            case 1:
                this.owner.openProfiles.c();
                this.action.c();
                break;
            case 2:
                this.owner.openDetail.c();
                this.action.c();
                break;
            case 3:
                this.owner.openEditor.c();
                this.action.c();
                break;
            case 4:
                this.owner.openOverview.c();
                this.action.c();
                break;
            case 5:
                this.owner.openSettings.c();
                this.action.c();
                break;
            case 6:
                this.owner.openThread.c();
                this.action.c();
                break;
            default:
                this.owner.openRelays.c();
                this.action.c();
                break;
        }
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                this.runAction();
                break;
            case 1:
                this.runAction();
                break;
            case 2:
                this.runAction();
                break;
            case 3:
                this.runAction();
                break;
            case 4:
                this.runAction();
                break;
            case 5:
                this.runAction();
                break;
            case 6:
                this.runAction();
                break;
            default:
                this.runAction();
                break;
        }
        return o_2.a;
    }
}
