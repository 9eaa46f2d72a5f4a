package app.account;

/**
 * The toast interactor the view models get: shows a short message.
 */
public interface NotificationEvent {
    void showMessage(String text);
}
