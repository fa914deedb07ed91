/*
 * Captures the arguments of one account content call so it can be run later as a two-argument
 * function taking a Composer and an int. kind chooses between ContentItemView and ContentItemTile.
 * Either one gets the same content, border flag and click callback, plus the stored flags passed
 * through updateChangedFlags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.Composables;

import app.entity.AccountEntityExtended;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentRenderer extends Lambda implements Function2 {
    public final int kind;
    public final AccountEntityExtended content;
    public final boolean showBorder;
    public final Function1 onClick;
    public final int flags;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number. Its value is unboxed, but render ignores it and
        // uses the stored flags instead.
        return render((androidx.compose.runtime.Composer) obj, ((java.lang.Number) obj2).intValue());
    }

    // Re-runs the composable with the captured arguments.
    @NotNull
    public final kotlin.Unit render(@Nullable androidx.compose.runtime.Composer composer, int force) {
        // Kind 0 selects ContentItemView. Every other value, negative ones included, falls to
        // ContentItemTile with the same arguments.
        switch (this.kind) {
            case 0:
                // flags | 1 always sets the lowest bit of the stored flags before they go to
                // updateChangedFlags, whatever the caller stored.
                Composables.ContentItemView(this.content, this.showBorder, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                Composables.ContentItemTile(this.content, this.showBorder, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ContentRenderer(AccountEntityExtended content, boolean showBorder, Function1 onClick, int flags, int kind) {
        // Arity 2 matches the two-argument invoke that Function2 requires.
        super(2);
        this.kind = kind;
        this.content = content;
        this.showBorder = showBorder;
        this.onClick = onClick;
        this.flags = flags;
    }

}
