/*
 * Creates an empty EnumSet when kind is 0 and an empty EnumMap for any other kind. In both cases
 * the enum class comes from the first type argument of the stored type.
 */
package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

import com.google.gson.JsonIOException;

public final class EnumCollectionFactory implements InstanceFactory {
    public final Type type;
    public final int kind;

    public EnumCollectionFactory(Type type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        int kind = this.kind;
        Type type = this.type;
        switch (kind) {
            case 0:
                // A raw type such as plain EnumSet is a Class, not a ParameterizedType, and is
                // rejected.
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                Type actualType = ((ParameterizedType) type).getActualTypeArguments()[0];
                // For EnumSet<Color> the argument is Color.class, giving
                // EnumSet.noneOf(Color.class). A wildcard or type variable argument falls through
                // to the exception.
                if (actualType instanceof Class) {
                    Class clazz = (Class) actualType;
                    return EnumSet.noneOf(clazz);
                }
                throw new JsonIOException("Invalid EnumSet type: " + type.toString());
            default:
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type.toString());
                }
                Type actualType2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (actualType2 instanceof Class) {
                    // The key type is the first argument, so EnumMap<Color, String> yields an
                    // empty map keyed by Color.
                    return new EnumMap((Class) actualType2);
                }
                throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
    }
}
