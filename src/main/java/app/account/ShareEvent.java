/*
 * Declares an empty marker interface; it has no methods.
 */
package app.account;

public interface ShareEvent {
}
