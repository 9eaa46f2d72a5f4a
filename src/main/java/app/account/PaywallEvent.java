/*
 * Declares an empty interface; nothing to implement.
 */
package app.account;

public interface PaywallEvent {
}
