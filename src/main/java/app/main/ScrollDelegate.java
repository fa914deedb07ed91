/*
 * Concrete ScrollableNode whose pointer gesture routine first writes the centre of the node's size
 * into the shared press state. It then runs tap-and-press detection, with presses handled by
 * PressBlock and taps by a NodeCallback.
 */
package app.main;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.unit.IntOffsetKt;
import support.PackedValues;
import support.PointerInputs;

public final class ScrollDelegate extends ScrollableNode {
    protected ScrollDelegate() {
        super(false, null, null, null);
    }

    public ScrollDelegate(boolean reverseDirection, androidx.compose.foundation.interaction.MutableInteractionSource controller, Function0 onScrollEnd, PressState flingState) {
        super(reverseDirection, controller, onScrollEnd, flingState);
    }

    @Override
    public final Object scrollDelta(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        long size = PointerInputs.size(scope);
        // The width is the upper 32 bits of size, and the halving truncates. A size of 201 by 100
        // gives a centre of (100, 50), stored as Offset(100.0, 50.0).
        long center = IntOffsetKt.IntOffset((int) (size >> 32) / 2, PackedValues.intSizeHeight(size) / 2);

        long centerOffset = OffsetKt.Offset((int) (center >> 32), PackedValues.intOffsetY(center));

        this.flingState.centerOffset = centerOffset;

        PressBlock pressBlock = new PressBlock(this, null, 0);
        NodeCallback onTap = new NodeCallback(4, this);
        Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapAndPress(scope, pressBlock, (kotlin.jvm.functions.Function1) onTap, continuation);

        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.Unit unit = Unit.INSTANCE;

        // A result that did not suspend becomes Unit. The suspension marker is passed back
        // unchanged.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
