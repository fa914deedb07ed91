package app.json;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import io.ValueReader;
import io.ValueWriter;

import reflection.TypeReference;

import serialization.Serializer;
import serialization.ValueAdapter;
import serialization.ValueAdapterFactory;

/**
 * Adapter made by ClassExcluder. Skipped reads discard the value and return null, and skipped
 * writes emit null. Otherwise work goes to the next registered factory's adapter, found once and
 * cached in delegate.
 */
public final class CachingTypeAdapter extends ValueAdapter {
    public final ClassExcluder factory;
    public final TypeReference fieldType;
    public final Serializer context;
    public ValueAdapter delegate;
    public final boolean nullSafeRead, nullSafeWrite;

    public CachingTypeAdapter(ClassExcluder factory, boolean nullSafeRead,
                              boolean nullSafeWrite, Serializer context, TypeReference fieldType) {
        this.factory = factory;
        this.nullSafeRead = nullSafeRead;
        this.nullSafeWrite = nullSafeWrite;
        this.context = context;
        this.fieldType = fieldType;
    }

    @Override
    public Object read(ValueReader reader) throws MalformedURLException, UnknownHostException {
        // Consumes the whole value so the reader is positioned after it.
        if (nullSafeRead) {
            reader.skipValue();
            return null;
        }
        ValueAdapter delegateAdapter = delegate;
        if (delegateAdapter == null) {
            Serializer serializer = context;
            List<ValueAdapterFactory> list = serializer.factories;
            Object skipPast = factory;
            // If this excluder is not registered, the search starts after fallbackFactory instead.
            if (!list.contains(skipPast)) {
                skipPast = serializer.fallbackFactory;
            }
            // Use the first factory registered after skipPast that can handle the type
            Iterator<ValueAdapterFactory> iterator = list.iterator();
            boolean found = false;
            while (true) {
                if (iterator.hasNext()) {
                    ValueAdapterFactory next = iterator.next();
                    if (!found) {
                        if (next == skipPast) {
                            found = true;
                        }
                    } else {
                        // Factories up to and including skipPast are never asked; the first
                        // non-null adapter after it wins.
                        delegateAdapter = next.create(serializer, fieldType);
                        if (delegateAdapter != null) {
                            delegate = delegateAdapter;
                            break;
                        }
                    }
                } else {
                    // Reached when no later factory handles the type, or skipPast is absent from
                    // the list. delegate stays null, so the next call searches again.
                    throw new IllegalArgumentException("GSON cannot serialize " + fieldType);
                }
            }
        }
        return delegateAdapter.read(reader);
    }

    @Override
    public void write(ValueWriter writer, Object value) throws IOException {
        // Writes null in place of the value, whatever the value is.
        if (nullSafeWrite) {
            writer.writeNull();
            return;
        }
        ValueAdapter delegateAdapter = delegate;
        if (delegateAdapter == null) {
            Serializer serializer = context;
            List<ValueAdapterFactory> list = serializer.factories;
            Object skipPast = factory;
            if (!list.contains(skipPast)) {
                skipPast = serializer.fallbackFactory;
            }
            // Same lookup as read. Whichever of read or write runs first fills delegate for both.
            Iterator<ValueAdapterFactory> iterator = list.iterator();
            boolean found = false;
            while (true) {
                if (iterator.hasNext()) {
                    ValueAdapterFactory next = iterator.next();
                    if (!found) {
                        if (next == skipPast) {
                            found = true;
                        }
                    } else {
                        delegateAdapter = next.create(serializer, fieldType);
                        if (delegateAdapter != null) {
                            delegate = delegateAdapter;
                            break;
                        }
                    }
                } else {
                    throw new IllegalArgumentException("GSON cannot serialize " + fieldType);
                }
            }
        }
        delegateAdapter.write(writer, value);
    }
}
