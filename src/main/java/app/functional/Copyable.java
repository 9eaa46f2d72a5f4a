/*
 * Contract with a single no-argument copy method returning an untyped value.
 */
package app.functional;

public interface Copyable {
    Object copy();
}
