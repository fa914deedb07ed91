/*
 * Represents an array of a generic component type, such as List<String>[], storing the component
 * in canonical form.
 */
package app.json;

import com.google.gson.internal.$Gson$Types;
import java.util.Objects;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        Objects.requireNonNull(componentType);
        this.componentType = $Gson$Types.canonicalize(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object o) {
        // Matches any GenericArrayType with an equal component, not only instances of this class.
        return o instanceof GenericArrayType && $Gson$Types.equals(this, (GenericArrayType) o);
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        // For component List<String> this prints java.util.List<java.lang.String>[].
        return $Gson$Types.typeToString(componentType) + "[]";
    }
}
