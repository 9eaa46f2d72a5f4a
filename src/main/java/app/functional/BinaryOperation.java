/*
 * Two-argument operation over untyped values, returning an untyped result.
 */
package app.functional;

public interface BinaryOperation {
    Object apply(Object first, Object second);
}
