/*
 * Singleton FlingBehavior that adds no behaviour of its own. consumeFlingVelocity boxes the delta,
 * passes it to performScroll and unboxes the Offset that comes back. performFling calls the given
 * function once with the boxed velocity. It reports a plain Modifier and never a scroll in
 * progress.
 */
package app.main;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import support.PackedValues;

public final class ZeroFlingBehavior implements FlingBehavior {
    public static final ZeroFlingBehavior INSTANCE = new ZeroFlingBehavior();

    @Override
    public final long consumeFlingVelocity(long delta, int source, ScrollAction performScroll) {
        androidx.compose.ui.geometry.Offset consumed = (androidx.compose.ui.geometry.Offset) performScroll.invoke(PackedValues.boxOffset(delta));
        return PackedValues.unboxOffset(consumed);
    }

    @Override
    public final Object performFling(long velocity, kotlin.jvm.functions.Function2 performFling, kotlin.coroutines.Continuation continuation) {
        Object result = performFling.invoke(PackedValues.boxVelocity(velocity), continuation);

        // Any result other than the suspension marker is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final androidx.compose.ui.Modifier getScrollMode() {
        return androidx.compose.ui.Modifier.Companion;
    }

    @Override
    public final boolean isScrollInProgress() {
        return false;
    }
}
