/*
 * Modifier node that provides CompositionDefaults.defaultStyle to the nodes below it, with a
 * NodeCallback bound to this node as the value. ReactiveNode casts that value to Function1 and
 * calls it with layout coordinates or null. The callback passed to the constructor is kept in the
 * callback field.
 */
package app.main;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;

public final class StateHolderNode extends Modifier.Node implements ModifierLocalModifierNode {
    public final Function1 callback;
    public final androidx.compose.ui.modifier.SingleLocalMap state;

    /**
     * The observer is put into the local before state is assigned, so getProvidedValues() never returns a local
     * without it.
     */
    public StateHolderNode(NodeCallback callback) {
        this.callback = callback;

        NodeCallback observer = new NodeCallback(5, this);
        androidx.compose.ui.modifier.SingleLocalMap local = new androidx.compose.ui.modifier.SingleLocalMap(CompositionDefaults.defaultStyle);
        local.forceValue$ui_release(observer);

        this.state = local;
    }

    @Override
    public final androidx.compose.ui.modifier.ModifierLocalMap getProvidedValues() {
        return this.state;
    }

    @Override
    public final Object getCurrent(androidx.compose.ui.modifier.ModifierLocal key) {
        return ModifierLocalModifierNode.super.getCurrent(key);
    }
}
