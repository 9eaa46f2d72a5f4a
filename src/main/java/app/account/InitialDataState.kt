package app.account

/** The onboarding state StartupStateHolder holds before the first onboarding event. */
object InitialDataState : OnboardingEvent
