/*
 * Declares an empty marker interface with no members.
 */
package app.account;

public interface OnboardingEvent {
}
