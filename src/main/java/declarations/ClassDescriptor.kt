package declarations

/** A declared class, as the scopes of its members see it. */
interface ClassDescriptor
