package app.main;

import kotlin.jvm.functions.Function0;

public final class KeyRepeatRoot extends KeyRepeatNode {
    public final TapSemanticsNode tapHandler;
    public final ScrollDelegate repeatHandler;

    /**
     * Both child nodes are attached with delegate during construction. pressState is shared with the
     * ScrollDelegate, so key and pointer presses use the same centre offset.
     */
    public KeyRepeatRoot(androidx.compose.foundation.interaction.MutableInteractionSource config, boolean enabled, String label, androidx.compose.ui.semantics.Role role, Function0 onRepeat) {
        super(config, enabled, onRepeat);

        TapSemanticsNode semanticsNode = new TapSemanticsNode(enabled, label, role, onRepeat, null, null);
        this.delegate(semanticsNode);
        this.tapHandler = semanticsNode;

        ScrollDelegate scrollDelegate = new ScrollDelegate(enabled, config, onRepeat, this.pressState);
        this.delegate(scrollDelegate);
        this.repeatHandler = scrollDelegate;
    }

    @Override
    public final ScrollableNode getDelegate() {
        return this.repeatHandler;
    }
}
