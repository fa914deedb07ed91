package transition;

import target.Target;

import request.Request;

public interface TransitionFactory {
    /**
     * Shared instance; its type-only equals makes it match any NoTransitionFactory.
     */
    public static final NoTransitionFactory NO_TRANSITION = new NoTransitionFactory();

    Transition create(Target target, Request request);
}
