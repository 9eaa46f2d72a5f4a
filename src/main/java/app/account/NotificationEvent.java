package app.account;

/**
 * Contains no members; implementing it only adds this common type.
 */
public interface NotificationEvent {
}
