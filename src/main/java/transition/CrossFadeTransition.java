package transition;

import android.graphics.drawable.Drawable;

import coil.drawable.CrossfadeDrawable;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ImageResult;
import coil.request.ErrorResult;
import coil.request.SuccessResult;

import coil.size.Scale;

/**
 * Builds a CrossfadeDrawable from the target's drawable to the result's, with its scale and this
 * duration, and hands it to the target.
 */
public final class CrossFadeTransition implements Transition {
    public final TransitionTarget target;
    public final ImageResult request;
    public final int durationMillis;
    public final boolean isCrossFadeEnabled;

    public CrossFadeTransition(
            TransitionTarget target,
            ImageResult request,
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
    public final void transition() {
        ImageResult request = this.request;
        Drawable drawable = request.getDrawable();
        Scale config = request.getRequest().getScale();
        int durationMillis = this.durationMillis;
        // Error results always fade the start drawable out; success results only when their
        // placeholder was not cached.
        boolean allowCrossFade = !(request instanceof SuccessResult) || !((SuccessResult) request).isPlaceholderCached();
        boolean enabled = isCrossFadeEnabled;
        CrossfadeDrawable transitionDrawable = new CrossfadeDrawable(
                target.getDrawable(), drawable, config, durationMillis, allowCrossFade, enabled
        );
        // The target shows the fade from its current drawable to the result.
        if (request instanceof SuccessResult) {
            target.onSuccess(transitionDrawable);
        } else if (request instanceof ErrorResult) {
            target.onError(transitionDrawable);
        }
    }
}
