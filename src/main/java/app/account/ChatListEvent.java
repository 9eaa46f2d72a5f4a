/*
 * Declares an empty marker interface with no members at all.
 */
package app.account;

public interface ChatListEvent {
}
