package onboarding;

/** The view model an onboarding-like screen host is drawn for; the host reads its states as separate arguments. */
public class OnboardingViewModel extends androidx.lifecycle.ViewModel {
}
