package transition;

import android.graphics.drawable.Drawable;

import drawable.CrossFadeDrawable;

import target.Target;

import request.Request;
import request.ResourceRequest;

import size.Config;

/**
 * Builds a CrossFadeDrawable from the request's drawable, its scale config and this duration.
 */
public final class CrossFadeTransition implements Transition {
    public final Target target;
    public final Request request;
    public final int durationMillis;
    public final boolean isCrossFadeEnabled;

    public CrossFadeTransition(
            Target target,
            Request request,
            int durationMillis,
            boolean isCrossFadeEnabled
    ) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
        // Checked again here because this constructor can be called without the factory; zero or
        // negative throws.
        if (!(this.durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final void start() {
        Request request = this.request;
        Drawable drawable = request.getDrawable();
        Config config = request.getRequest().scale;
        int durationMillis = this.durationMillis;
        // Non-resource requests may always cross-fade; resource requests may only when their
        // placeholder was not cached.
        boolean allowCrossFade = !(request instanceof ResourceRequest) || !((ResourceRequest) request).isPlaceholderCached;
        boolean enabled = isCrossFadeEnabled;
        CrossFadeDrawable transitionDrawable = new CrossFadeDrawable(
                drawable, config, durationMillis, allowCrossFade, enabled
        );
    }
}
