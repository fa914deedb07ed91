/*
 * A SizeResolver that always yields the same Size it was built with. Two resolvers are equal when
 * their sizes are equal.
 */
package size;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class FixedSizeResolver implements SizeResolver {
    public final Size size;

    public FixedSizeResolver(Size size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FixedSizeResolver) && Intrinsics.areEqual(this.size, ((FixedSizeResolver) obj).size);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final Object resolve(Continuation request) {
        // Returns the stored size at once without suspending. The continuation is never used.
        return this.size;
    }
}
