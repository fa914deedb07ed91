/*
 * Factory whose create always returns a NoTransition, so results are shown without animation.
 */
package transition;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ImageResult;

public final class NoTransitionFactory implements TransitionFactory {
    @Override
    public final Transition create(TransitionTarget target, ImageResult request) {
        return new NoTransition(target, request);
    }

    @Override
    public final boolean equals(Object o) {
        // All instances are equal and share one class-based hash, since they hold no state.
        return o instanceof NoTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return NoTransitionFactory.class.hashCode();
    }
}
