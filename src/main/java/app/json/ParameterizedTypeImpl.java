/*
 * Implementation of ParameterizedType for types such as Map<String, Integer>, holding an owner, a
 * raw type and type arguments, all canonicalized on construction. The constructor validates its
 * inputs. equals defers to $Gson$Types, so it matches any ParameterizedType with the same parts.
 */
package app.json;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;
import java.util.Objects;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        if (rawType instanceof Class<?>) {
            Class<?> rawClass = (Class<?>) rawType;
            // A class that is not static but has an enclosing class is an inner class and needs an
            // owner. For any other class a null owner is allowed.
            boolean nonStaticInnerClass = !Modifier.isStatic(rawClass.getModifiers()) &&
                    rawClass.getEnclosingClass() != null;
            boolean ownerRequired = ownerType != null || !nonStaticInnerClass;
            $Gson$Preconditions.checkArgument(ownerRequired == true);
        }
        this.ownerType = (ownerType == null) ? null : $Gson$Types.canonicalize(ownerType);
        this.rawType = $Gson$Types.canonicalize(rawType);
        // Working on a clone leaves the caller's array untouched when its elements are
        // canonicalized below.
        this.typeArguments = typeArguments.clone();

        for (int i = 0, length = this.typeArguments.length; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            // Primitive arguments such as int.class are rejected, while wrappers like
            // Integer.class pass.
            $Gson$Preconditions.checkArgument(!(this.typeArguments[i] instanceof Class<?>) || !((Class<?>) this.typeArguments[i]).isPrimitive());
            this.typeArguments[i] = $Gson$Types.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot alter this type's arguments.
        return typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && $Gson$Types.equals(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        int length = typeArguments.length;
        if (length == 0) return $Gson$Types.typeToString(rawType);

        // For Map<String, Integer> this builds java.util.Map<java.lang.String, java.lang.Integer>.
        // The capacity is only an initial size.
        var stringBuilder = new StringBuilder((length + 1) * 30);
        stringBuilder.append($Gson$Types.typeToString(rawType)).append("<").append($Gson$Types.typeToString(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append($Gson$Types.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
