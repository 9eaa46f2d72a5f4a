package names;

/** The name of a member, as the class and member emitters take it. */
public final class MemberName {
}
