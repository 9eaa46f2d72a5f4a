/*
 * Interface declaring nothing, so implementing it adds no required methods.
 */
package app.account;

public interface ConversationListener {}
