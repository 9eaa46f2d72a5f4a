/*
 * Declares an empty interface with no methods.
 */
package app.account;

public interface ThemeEvent {
}
