package transition;

import android.graphics.drawable.Drawable;

import target.Target;

import request.DrawableRequest;
import request.Request;
import request.ResourceRequest;

/**
 * Transition without animation, used for non-resource requests and memory-cache hits.
 */
public final class NoTransition implements Transition {
    public final Target target;
    public final Request request;

    public NoTransition(Target target, Request request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void start() {
        Request request = this.request;
        // Resource requests read the drawable field directly; drawable requests go through
        // getDrawable().
        if (request instanceof ResourceRequest) {
            Drawable drawable = ((ResourceRequest) request).drawable;
        } else if (request instanceof DrawableRequest) {
            request.getDrawable();
        }
    }

}
