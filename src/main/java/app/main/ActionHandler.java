/*
 * Picks one of three behaviours from variant, which the constructor that ran has fixed. Variant 1
 * is a placement block: it places a list of lazy-list items and holds one item back so it is
 * placed last. Variant 2 is a draw block: it draws the node's content and then, while a condition
 * holds, draws a path with a brush, mirrored when $minimized is true. Variant 3 checks its refiner
 * argument, reads a descriptor from the stored type constructor and returns null. The other two
 * variants return Unit.
 */
package app.main;

import support.DrawScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

/**
 * One function object whose behaviour is chosen by variant. Each constructor stores its arguments
 * in the shared fields under different roles, so a field's runtime type depends on variant and the
 * casts in invoke must match it.
 */
public final class ActionHandler extends Lambda implements Function1 {
    /**
     * Only the three constructors set this, to 1, 2 or 3. invoke sends every value other than 1
     * and 2 to the variant 3 branch.
     */
    public final int variant;
    public final Object $button;
    public final Object $item;
    public final boolean $minimized;
    public final Object $separated;

    /**
     * Variant 3 stores target in $separated, list in $button and owner in $item.
     */
    public ActionHandler(List list, kotlin.reflect.jvm.internal.impl.types.TypeAttributes owner, kotlin.reflect.jvm.internal.impl.types.TypeConstructor target, boolean minimized) {
        super(1);
        this.variant = 3;
        this.$separated = target;
        this.$button    = list;
        this.$item      = owner;
        this.$minimized = minimized;
    }

    /**
     * Variant 1 stores the items in $separated, the item to place last in $button and the observed
     * state in $item.
     */
    public ActionHandler(ArrayList arrayList, androidx.compose.foundation.lazy.LazyListMeasuredItem last, boolean minimized, androidx.compose.runtime.MutableState state) {
        super(1);
        this.variant = 1;
        this.$separated = arrayList;
        this.$button    = last;
        this.$minimized = minimized;
        this.$item      = state;
    }

    /**
     * Variant 2 stores the condition in $item, the path in $separated and the brush in $button.
     */
    public ActionHandler(Function0 condition, boolean minimized, androidx.compose.ui.graphics.Path shape, androidx.compose.ui.graphics.Brush style) {
        super(1);
        this.variant = 2;
        this.$item      = condition;
        this.$minimized = minimized;
        this.$separated = shape;
        this.$button    = style;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Object  $button    = this.$button;
        Object  $item      = this.$item;
        Object  $separated = this.$separated;
        switch (i) {
            case 1: {
                androidx.compose.ui.layout.Placeable.PlacementScope value = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                List list = (List) $separated;
                androidx.compose.foundation.lazy.LazyListMeasuredItem last = (androidx.compose.foundation.lazy.LazyListMeasuredItem) $button;
                int size = list.size();
                // Every item except last is placed in list order. When last is null, every entry
                // passes the check. For items [a, b, c] with last b, the order is a, c, then b.
                for (int i2 = 0; i2 < size; i2++) {
                    androidx.compose.foundation.lazy.LazyListMeasuredItem entry = (androidx.compose.foundation.lazy.LazyListMeasuredItem) list.get(i2);
                    if (entry != last) {
                        entry.place(value, false);
                    }
                }
                // last is placed here exactly once, after all the others, even if it does not
                // appear in the list.
                if (last != null) {
                    last.place(value, false);
                }
                ((androidx.compose.runtime.MutableState) $item).getValue();
                return unit;
            }
            case 2: {
                androidx.compose.ui.node.LayoutNodeDrawScope scope = (androidx.compose.ui.node.LayoutNodeDrawScope) obj;
                scope.drawContent();
                // The condition is checked on every draw pass, after the content is drawn, so the
                // path covers the content only while the condition returns true.
                if ((Boolean) ((Function0) $item).invoke()) {
                    androidx.compose.ui.graphics.Path shape = (androidx.compose.ui.graphics.Path) $separated;
                    androidx.compose.ui.graphics.Brush style = (androidx.compose.ui.graphics.Brush) $button;
                    // When minimized, the drawing is flipped horizontally around the pivot. The
                    // calls before and after the draw bracket it, and the size is restored afterwards, so
                    // the flip does not reach later drawing.
                    if (this.$minimized) {
                        // mirror horizontally around the pivot while drawing
                        long pivot = DrawScopes.center(scope);
                        androidx.compose.ui.graphics.drawscope.DrawContext context = scope.getCanvasDrawScope().getDrawContext();
                        long savedSize = DrawScopes.size(context);
                        context.getCanvas().save();
                        // A horizontal scale of -1 around the pivot maps x to 2·pivotX − x and
                        // leaves y unchanged. With the pivot at x 50, a point at x 10 is drawn at
                        // x 90.
                        DrawScopes.scale(context.getTransform(), -1.0f, 1.0f, pivot);
                        DrawScopes.drawPath(scope, shape, style);
                        context.getCanvas().restore();
                        DrawScopes.setSize(context, savedSize);
                    } else {
                        DrawScopes.drawPath(scope, shape, style);
                    }
                }
                return unit;
            }
            default: {
                // Throws when the refiner is null. The descriptor read next is not returned, and
                // this branch always yields null.
                Intrinsics.checkNotNullParameter((kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner) obj, "refiner");
                ((kotlin.reflect.jvm.internal.impl.types.TypeConstructor) $separated).getDeclarationDescriptor();
                return null;
            }
        }
    }
}
