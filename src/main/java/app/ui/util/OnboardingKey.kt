package app.ui.util

/** The keys of the onboarding banner's stored entry. */
object OnboardingKey
