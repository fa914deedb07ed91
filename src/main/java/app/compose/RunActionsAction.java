/*
 * Acts as a no-argument action that first runs one callback field of its NavActions, chosen by
 * kind (feed, profile, keys, edit profile, search, settings, inbox or relay editor), and then runs
 * the extra action. invoke calls runAction and returns Unit.
 */
package app.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.nav.NavActions;

import kotlin.Unit;

/**
 * Runs one owner callback picked by kind, then action. Every kind from 7 up runs openRelayEditor.
 */
public final class RunActionsAction extends Lambda implements Function0 {
    /**
     * Picks the owner callback; values 0 to 6 each have their own branch.
     */
    public final int kind;
    public final NavActions owner;
    public final Function0 action;

    /**
     * The owner's callback fields are read when the action runs, not when it is built.
     */
    public RunActionsAction(NavActions owner, Function0 action, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    /**
     * The owner callback always runs before action, and if it throws, action is skipped; for kind
     * 3 the order is openEditProfile, then action.
     */
    public final void runAction() {
        switch (this.kind) {
            case 0:
                this.owner.openFeed.invoke();
                this.action.invoke();
                break;
            case 1:
                this.owner.openProfile.invoke();
                this.action.invoke();
                break;
            case 2:
                this.owner.openKeys.invoke();
                this.action.invoke();
                break;
            case 3:
                this.owner.openEditProfile.invoke();
                this.action.invoke();
                break;
            case 4:
                this.owner.openSearch.invoke();
                this.action.invoke();
                break;
            case 5:
                this.owner.openSettings.invoke();
                this.action.invoke();
                break;
            case 6:
                this.owner.openInbox.invoke();
                this.action.invoke();
                break;
            // Negative kinds also land here.
            default:
                this.owner.openRelayEditor.invoke();
                this.action.invoke();
                break;
        }
    }

    /**
     * Every branch calls runAction, so this switch adds nothing; the result is always Unit.
     */
    @Override
    public final Object invoke() {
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
        return Unit.INSTANCE;
    }
}
