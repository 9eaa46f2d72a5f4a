package E8;

/** A name (InlineClassRepresentation's underlying property name); compared by identity. */
public class f_2 {
}
