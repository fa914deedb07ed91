/*
 * Runs one stored post callback when invoked with no arguments. kind chooses the callback, and the
 * argument is the item's pubkey, its entity id or the whole item. ItemsRenderer remembers an
 * instance with kind 0 as a card's click handler, so a click there reports the post's pubkey to
 * onPubkeyClick.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import callbacks.PostCallbacks;

import model.PostItem;

import org.jetbrains.annotations.NotNull;

public final class ItemActionRunner extends Lambda implements Function0 {
    public final int kind;
    public final PostCallbacks source;
    public final PostItem item;

    @Override
    public Object invoke() {
        return run();
    }

    @NotNull
    public final kotlin.Unit run() {
        // Kinds 0 to 5 each map to one callback. Kind 6 and any other value, negative included,
        // reach postIdSecondaryAction.
        switch (this.kind) {
            case 0:
                this.source.clicks.onPubkeyClick.invoke(this.item.pubkey);
                break;
            case 1:
                this.source.clicks.onPostIdClick.invoke(this.item.entity.getId());
                break;
            case 2:
                this.source.postAction.invoke(this.item);
                break;
            case 3:
                this.source.postIdAction.invoke(this.item.entity.getId());
                break;
            case 4:
                this.source.pubkeyAction.invoke(this.item.pubkey);
                break;
            case 5:
                this.source.pubkeySecondaryAction.invoke(this.item.pubkey);
                break;
            default:
                this.source.postIdSecondaryAction.invoke(this.item.entity.getId());
                break;
        }
        return Unit.INSTANCE;
    }

    public ItemActionRunner(PostCallbacks source, PostItem item, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.item = item;
    }

}
