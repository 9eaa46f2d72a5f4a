package app.account;

/**
 * Declares nothing, so implementing it only adds this common type.
 */
public interface ChatEvent {
}
