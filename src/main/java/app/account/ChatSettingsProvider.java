/*
 * Memberless interface; any class may implement it without adding methods.
 */
package app.account;

public interface ChatSettingsProvider {}
