package names;

/** The name of a type, as the class and member emitters take it. */
public final class TypeName {
}
