/*
 * EdgeEffect subclass that records a density-based distance at construction. Before each pull,
 * absorb and release is handed to the platform effect, it resets pullDistance to zero.
 */
package app.main;

import android.content.Context;
import android.widget.EdgeEffect;
import androidx.compose.ui.unit.AndroidDensity_androidKt;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float scaledDistance;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1 keeps the density as it is: a density of 2.75 gives a scaledDistance of
        // 2.75.
        this.scaledDistance = AndroidDensity_androidKt.Density(context).getDensity() * 1;
    }

    @Override
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0F;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0F;
        super.onPull(f);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0F;
        super.onRelease();
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0F;
        super.onPull(f, f2);
    }
}
