/*
 * Resolves a square Size from the current display metrics of the given Context. It reads the
 * metrics on every call instead of caching them, and two resolvers are equal when their contexts
 * are equal.
 */
package size;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;

public final class ScreenSizeResolver implements SizeResolver {
    public final Context context;

    public ScreenSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScreenSizeResolver) && Intrinsics.areEqual(this.context, ((ScreenSizeResolver) obj).context);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final Object resolve(Continuation request) {
        // Both dimensions use the larger side of the display.
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // For example, a 1080x2400 display gives PixelSize(2400) for both width and height. If
        // both metrics were 0, the PixelSize constructor would throw.
        PixelSize pixelSize = new PixelSize(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels));
        return new Size(pixelSize, pixelSize);
    }
}
