package app.json;

import com.google.gson.internal.ObjectConstructor;

/**
 * Gson's ObjectConstructor: construct() makes a new instance for a deserializer.
 */
public interface InstanceFactory extends ObjectConstructor<Object> {
}
