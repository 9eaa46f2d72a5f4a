package primitive;

/** The JVM's primitive types, each with its one-letter type descriptor. */
public enum PrimitiveKind {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    public final String desc;

    PrimitiveKind(String desc) {
        this.desc = desc;
    }
}
