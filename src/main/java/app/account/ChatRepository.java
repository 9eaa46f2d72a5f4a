/*
 * Declares no methods and is used only as a type name for implementers.
 */
package app.account;

public interface ChatRepository {}
