/*
 * Holds an extension's declaration in immutable fields, filled once through GeneratedMessage's two
 * factory methods.
 */
package proto;

/** An extension field declared on another message: where it goes, its type and default. */
public final class GeneratedExtension {
    public final GeneratedMessage extendee;
    /**
     * An empty list for repeated extensions from newMessageExtension; otherwise the caller's
     * default.
     */
    public final Object defaultValue;
    public final GeneratedMessage messageDefaultInstance;
    public final int number;
    public final FieldType type;
    public final Class<?> singularType;
    /**
     * newMessageExtension sets this to true and newSingularExtension sets it to false.
     */
    public final boolean isRepeated;

    GeneratedExtension(GeneratedMessage extendee, Object defaultValue, GeneratedMessage messageDefaultInstance,
            int number, FieldType type, Class<?> singularType, boolean isRepeated) {
        this.extendee = extendee;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.number = number;
        this.type = type;
        this.singularType = singularType;
        this.isRepeated = isRepeated;
    }
}
