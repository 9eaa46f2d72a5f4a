/*
 * Declares an empty interface with no members.
 */
package app.account;

public interface SettingsEvent {
}
