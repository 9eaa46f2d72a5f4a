package proto;

/** The wire type of a proto field. */
public enum FieldType {
    INT32,
    MESSAGE,
}
