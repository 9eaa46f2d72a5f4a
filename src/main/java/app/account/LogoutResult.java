/*
 * Declares an empty interface that SuccessLogout implements; it has no methods.
 */
package app.account;

public interface LogoutResult {
}
