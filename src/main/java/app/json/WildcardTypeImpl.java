package app.json;

import j$.util.Objects;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import shared.DbUtils;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type upperBound;
    public final Type lowerBound;

    /**
     * Exactly one upper bound and at most one lower bound are accepted. With a lower bound, the
     * upper bound must be Object.class, as in "? super T".
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        helpers.Functions.checkArgument(lowerBounds.length <= 1);
        helpers.Functions.checkArgument(upperBounds.length == 1);

        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            DbUtils.validateType(lowerBounds[0]);
            helpers.Functions.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = DbUtils.canonicalize(lowerBounds[0]);
            // Lower-bounded wildcards always keep Object.class as the upper bound.
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            DbUtils.validateType(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = DbUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        // An absent lower bound returns the shared empty array, not a new one.
        return (lowerBound != null) ? new Type[]{lowerBound} : DbUtils.EMPTY_TYPES;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && DbUtils.typesEqual(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // A missing lower bound contributes 1, otherwise 31 plus its hash. The result is then
        // XORed with 31 plus the upper bound's hash.
        int result = (lowerBound != null) ? 31 + lowerBound.hashCode() : 1;
        result ^= 31 + upperBound.hashCode();
        return result;
    }

    @Override
    public String toString() {
        if (lowerBound != null) return "? super " + DbUtils.typeToString(lowerBound);
        // An unbounded wildcard prints "?" rather than "? extends Object".
        if (upperBound == Object.class) return "?";
        return "? extends " + DbUtils.typeToString(upperBound);
    }
}
