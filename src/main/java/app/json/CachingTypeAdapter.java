package app.json;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Adapter made by ClassExcluder. Skipped reads discard the value and return null, and skipped
 * writes emit null. Otherwise work goes to the next registered factory's adapter, found once and
 * cached in delegate.
 */
public final class CachingTypeAdapter extends TypeAdapter {
    public final ClassExcluder factory;
    public final TypeToken fieldType;
    public final Gson context;
    public TypeAdapter delegate;
    public final boolean nullSafeRead, nullSafeWrite;

    public CachingTypeAdapter(ClassExcluder factory, boolean nullSafeRead,
                              boolean nullSafeWrite, Gson context, TypeToken fieldType) {
        this.factory = factory;
        this.nullSafeRead = nullSafeRead;
        this.nullSafeWrite = nullSafeWrite;
        this.context = context;
        this.fieldType = fieldType;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Consumes the whole value so the reader is positioned after it.
        if (nullSafeRead) {
            reader.skipValue();
            return null;
        }
        TypeAdapter delegateAdapter = delegate;
        if (delegateAdapter == null) {
            // The first factory registered after this excluder (or, when it is not registered, after
            // Gson's @JsonAdapter factory) that handles the type; found once and kept for read and write.
            delegateAdapter = context.getDelegateAdapter(factory, fieldType);
            delegate = delegateAdapter;
        }
        return delegateAdapter.read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        // Writes null in place of the value, whatever the value is.
        if (nullSafeWrite) {
            writer.nullValue();
            return;
        }
        TypeAdapter delegateAdapter = delegate;
        if (delegateAdapter == null) {
            // The first factory registered after this excluder (or, when it is not registered, after
            // Gson's @JsonAdapter factory) that handles the type; found once and kept for read and write.
            delegateAdapter = context.getDelegateAdapter(factory, fieldType);
            delegate = delegateAdapter;
        }
        delegateAdapter.write(writer, value);
    }
}
