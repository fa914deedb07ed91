/*
 * Coil transition factory that decides for each image result whether to animate. Only successful
 * loads not served from the memory cache get a CrossFadeTransition; every other result is swapped
 * in at once.
 */
package transition;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.decode.DataSource;

import coil.request.ImageResult;
import coil.request.SuccessResult;

/**
 * Picks a cross-fade unless the result is not a SuccessResult or its data came from the memory
 * cache.
 */
public final class CrossFadeFactory implements TransitionFactory {
    public final int durationMillis;
    /**
     * Always false, fixed by the constructor and passed to every CrossFadeTransition.
     */
    public final boolean isCrossFadeEnabled;

    public CrossFadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        this.isCrossFadeEnabled = false;
        // A duration of zero or less is rejected at construction, before the factory can be used.
        if (!(this.durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final Transition create(TransitionTarget target, ImageResult request) {
        if (!(request instanceof SuccessResult)) {
            return new NoTransition(target, request);
        }
        return (((SuccessResult) request).getDataSource() == DataSource.MEMORY_CACHE) ?
                new NoTransition(target, request) :
                new CrossFadeTransition(target, request, durationMillis, isCrossFadeEnabled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CrossFadeFactory)) return false;
        CrossFadeFactory other = (CrossFadeFactory) o;
        return durationMillis == other.durationMillis &&
                isCrossFadeEnabled == other.isCrossFadeEnabled;
    }

    @Override
    public final int hashCode() {
        // false contributes 1237, so durationMillis 100 hashes to 31*100+1237 = 4337.
        int result = durationMillis;
        result = 31 * result + (isCrossFadeEnabled ? 1231 : 1237);
        return result;
    }
}
