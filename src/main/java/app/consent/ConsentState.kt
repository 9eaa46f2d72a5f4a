package app.consent

/** Whether the user's consent is still asked for (ConsentManager.consentState), as ResultMapper maps it. */
enum class ConsentState : app.account.ChatSettingsProvider {
    Initial,
    Required,
    NotRequired,
}
