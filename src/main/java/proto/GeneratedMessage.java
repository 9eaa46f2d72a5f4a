package proto;

/** The base of the proto messages; makes the extensions declared on them. */
public abstract class GeneratedMessage {

    /** A single-valued extension at field {@code number} of {@code extendee}, read as {@code singularType}. */
    public static GeneratedExtension newSingularExtension(GeneratedMessage extendee, Object defaultValue,
            GeneratedMessage messageDefaultInstance, int number, FieldType type, Class<?> singularType) {
        return new GeneratedExtension(extendee, defaultValue, messageDefaultInstance, number, type, singularType, false);
    }

    /** A repeated message extension at field {@code number} of {@code extendee}, each element a {@code singularType}. */
    public static GeneratedExtension newMessageExtension(GeneratedMessage extendee,
            GeneratedMessage messageDefaultInstance, int number, FieldType type, Class<?> singularType) {
        return new GeneratedExtension(extendee, java.util.Collections.emptyList(), messageDefaultInstance, number, type,
                singularType, true);
    }
}
