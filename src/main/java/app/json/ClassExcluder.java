/*
 * Gson type adapter factory that acts only on anonymous and local classes. For those it returns an
 * adapter that skips the value when reading and writes JSON null when writing. For every other
 * type it returns null, so Gson asks the next factory. A single shared INSTANCE is exposed, and
 * clone gives a shallow copy.
 */
package app.json;

import java.lang.reflect.Modifier;
import java.util.Objects;
import java.util.Collections;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class ClassExcluder implements TypeAdapterFactory, Cloneable {
    public static final ClassExcluder INSTANCE = new ClassExcluder();

    public final List serializationStrategies = Collections.emptyList();
    public final List deserializationStrategies = Collections.emptyList();

    public static boolean isExcludedClass(Class<?> rawType) {
        // Enums are kept even when a constant has its own body, since such anonymous subclasses
        // are still assignable to Enum.
        if (Enum.class.isAssignableFrom(rawType)) return false;
        // Static classes are never excluded.
        if ((rawType.getModifiers() & Modifier.STATIC) != 0) return false;
        return rawType.isAnonymousClass() || rawType.isLocalClass();
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        Class<?> rawType = type.getRawType();
        boolean excluded = isExcludedClass(rawType);
        boolean skipSerialize = excluded;

        if (!excluded) {
            checkExclusions(true);
        }

        boolean skipDeserialize = excluded;
        if (!excluded) {
            checkExclusions(false);
        }

        // Both skip flags equal excluded, so this returns null exactly when the type is not
        // excluded.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }
        // skipDeserialize goes in as nullSafeRead and skipSerialize as nullSafeWrite.
        return new CachingTypeAdapter(this, skipDeserialize, skipSerialize, gson, type);
    }

    public void checkExclusions(boolean serialize) {
        List strategies = serialize ? serializationStrategies : deserializationStrategies;
        for (Object strategy : strategies) {
            Objects.requireNonNull(strategy);
            throw null;
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
