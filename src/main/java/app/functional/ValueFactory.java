/*
 * Contract that creates an untyped value from a Copyable, an input string and an index.
 */
package app.functional;

public interface ValueFactory {
    Object create(Copyable copyable, String input, int index);
}
