/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.account;

public interface AuthEvent {
}
