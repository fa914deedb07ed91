package app.ui;

import callbacks.PostCallbacks;

import model.PostItem;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards the whole item, or one field of it, to a callback chosen by kind.
 */
public final class ItemActionRunner extends k9.l_2 implements j9.a_2 {
    public final int kind;
    public final PostCallbacks source;
    public final PostItem item;

    @Override // j9.a_2
    public Object c() {
        return run();
    }

    @NotNull
    public final kotlin.Unit run() {
        // Kinds 0 and 4 pass the pubkey, 1 and 3 pass the post id, and 2 passes the whole item.
        // Kind 5 passes the pubkey to the secondary action. Any other value falls through to
        // postIdSecondaryAction.
        switch (this.kind) {
            case 0:
                this.source.clicks.onPubkeyClick.q(this.item.pubkey);
                break;
            case 1:
                this.source.clicks.onPostIdClick.q(this.item.entity.getId());
                break;
            case 2:
                this.source.postAction.q(this.item);
                break;
            case 3:
                this.source.postIdAction.q(this.item.entity.getId());
                break;
            case 4:
                this.source.pubkeyAction.q(this.item.pubkey);
                break;
            case 5:
                this.source.pubkeySecondaryAction.q(this.item.pubkey);
                break;
            default:
                this.source.postIdSecondaryAction.q(this.item.entity.getId());
                break;
        }
        return x8.o_2.a;
    }

    public ItemActionRunner(PostCallbacks source1, PostItem item1, int kind) {
        super(0);
        this.kind = kind;
        this.source = source1;
        this.item = item1;
    }

}
