package app.ui.util

/** The keys of the onboarding banner's stored entry. */
object OnboardingKey {
    /** The onboarding banner (a one-element JSON list of HtmlBannerDto) in the banner store. */
    val key = ComposeUtils2.toNameValue("o_b")
}
