/*
 * Modifier node that stores the coordinates on each global positioning. Once isReady is true, it
 * passes them to the function provided through CompositionDefaults.defaultStyle, or passes null
 * when the coordinates are detached. It provides no locals of its own, so the function must come
 * from a node above it, such as StateHolderNode.
 */
package app.main;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.modifier.ModifierLocalModifierNodeKt;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
public final class ReactiveNode extends Modifier.Node implements ModifierLocalModifierNode, GlobalPositionAwareModifierNode {
    public boolean isReady;
    public androidx.compose.ui.layout.LayoutCoordinates lastCoordinates;

    @Override
    public final androidx.compose.ui.modifier.ModifierLocalMap getProvidedValues() {
        return ModifierLocalModifierNodeKt.modifierLocalMapOf();
    }

    @Override
    public final Object getCurrent(androidx.compose.ui.modifier.ModifierLocal local) {
        return ModifierLocalModifierNode.super.getCurrent(local);
    }

    @Override
    public final void onGloballyPositioned(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        this.lastCoordinates = coordinates;
        // While isReady is false, only lastCoordinates is updated, and no observer is looked up or
        // called.
        if (!this.isReady) {
            return;
        }
        Function1 observer = null;
        // When attached, the observer receives the coordinates. Otherwise it receives null. In
        // both cases it is called only when the node is attached and a non-null observer is found.
        if (coordinates.isAttached()) {
            androidx.compose.ui.layout.LayoutCoordinates current = this.lastCoordinates;
            if (current != null && current.isAttached()) {
                if (isAttached()) {
                    // The provided value must be a Function1, as StateHolderNode's value is. With
                    // no provider, the local's default is null and nothing is called.
                    observer = (Function1) getCurrent(CompositionDefaults.defaultStyle);
                }
                if (observer != null) {
                    observer.invoke(this.lastCoordinates);
                }
            }
        } else {
            Function1 detachedObserver;
            if (isAttached()) {
                detachedObserver = (Function1) getCurrent(CompositionDefaults.defaultStyle);
            } else {
                detachedObserver = null;
            }
            if (detachedObserver != null) {
                detachedObserver.invoke(null);
            }
        }
    }
}
