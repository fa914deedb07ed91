package transition;

import android.graphics.drawable.Drawable;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

/**
 * Transition without animation, used for error results and memory-cache hits.
 */
public final class NoTransition implements Transition {
    public final TransitionTarget target;
    public final ImageResult request;

    public NoTransition(TransitionTarget target, ImageResult request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void transition() {
        ImageResult request = this.request;
        // A success or an error hands its drawable to the target as it is.
        if (request instanceof SuccessResult) {
            Drawable drawable = ((SuccessResult) request).getDrawable();
            target.onSuccess(drawable);
        } else if (request instanceof ErrorResult) {
            target.onError(request.getDrawable());
        }
    }

}
