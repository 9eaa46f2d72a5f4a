package json;

/**
 * A JSON value (JsonPrimitive is the kind written here). A kind that does not hold a value of the
 * asked type refuses it.
 */
public abstract class JsonElement {
    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
