/*
 * Declares an empty interface with no methods to implement.
 */
package app.account;

public interface ConversationEvent {
}
