/*
 * Base for adapters that read a value from a JsonReader and return it as an object.
 */
package json;

import com.google.gson.stream.JsonReader;

public abstract class TypeAdapter {
    public abstract Object read(JsonReader jsonReader);
}
