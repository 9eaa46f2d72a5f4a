/*
 * Empty interface; a class implementing it takes on no methods.
 */
package app.account;

public interface ConversationStateHolder {}
