package handlers;

/** The entry ComponentRegistrarAdapter (kind 0) adds to the builder's list c. */
public final class DefaultHandler {
}
