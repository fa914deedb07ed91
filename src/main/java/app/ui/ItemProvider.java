/*
 * Turns a list index into a value by applying the stored callback to the element at that index, as
 * a one-argument function over a boxed Number.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ItemProvider extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final List items;

    @Override
    public Object invoke(Object obj) {
        return getItem(((java.lang.Number) obj).intValue());
    }

    @Nullable
    public final Object getItem(int idx) {
        // Every kind runs the same call, so kind does not change the result. An idx outside the
        // list throws from get before the callback runs.
        switch (this.kind) {
            case 0:
                return this.callback.invoke(this.items.get(idx));
            case 1:
                return this.callback.invoke(this.items.get(idx));
            case 2:
                return this.callback.invoke(this.items.get(idx));
            case 3:
                return this.callback.invoke(this.items.get(idx));
            case 4:
                return this.callback.invoke(this.items.get(idx));
            default:
                return this.callback.invoke(this.items.get(idx));
        }
    }

    public ItemProvider(Function1 callback, List items, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

}
