/*
 * Empty interface with no members; implementers share only the type.
 */
package app.account;

public interface ChatEventSink {}
