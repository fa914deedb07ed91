/*
 * Implementation of WildcardType limited to one bound: either ? extends X, or ? super X with an
 * implicit Object upper bound. Bounds are canonicalized when stored, and equality against any
 * WildcardType is decided by $Gson$Types.
 */
package app.json;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;
import java.util.Objects;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    private static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Exactly one upper bound and at most one lower bound are accepted; any other counts fail
        // here.
        $Gson$Preconditions.checkArgument(lowerBounds.length <= 1);
        $Gson$Preconditions.checkArgument(upperBounds.length == 1);

        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            $Gson$Preconditions.checkArgument(!(lowerBounds[0] instanceof Class<?>) || !((Class<?>) lowerBounds[0]).isPrimitive());
            // A lower bound is allowed only when the upper bound is Object, as in ? super Integer.
            $Gson$Preconditions.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = $Gson$Types.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            $Gson$Preconditions.checkArgument(!(upperBounds[0] instanceof Class<?>) || !((Class<?>) upperBounds[0]).isPrimitive());
            this.lowerBound = null;
            this.upperBound = $Gson$Types.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        // Returns the shared empty array when there is no lower bound.
        return (lowerBound != null) ? new Type[]{lowerBound} : EMPTY_TYPE_ARRAY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && $Gson$Types.equals(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // For ? extends Number the result is 1 ^ (31 + Number.class.hashCode()).
        int result = (lowerBound != null) ? 31 + lowerBound.hashCode() : 1;
        result ^= 31 + upperBound.hashCode();
        return result;
    }

    @Override
    public String toString() {
        if (lowerBound != null) return "? super " + $Gson$Types.typeToString(lowerBound);
        // An unbounded wildcard is stored with upper bound Object and prints as just ?.
        if (upperBound == Object.class) return "?";
        return "? extends " + $Gson$Types.typeToString(upperBound);
    }
}
