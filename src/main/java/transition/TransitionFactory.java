/*
 * Coil factory contract with this package's create signature and one shared no-animation instance.
 */
package transition;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ImageResult;

public interface TransitionFactory extends coil.transition.Transition.Factory {
    public static final NoTransitionFactory NO_TRANSITION = new NoTransitionFactory();

    Transition create(TransitionTarget target, ImageResult request);
}
