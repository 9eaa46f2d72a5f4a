package app.consent

/** Where the consent form stands on screen: required, shown, or answered. */
enum class ConsentStatus {
    Required,
    Shown,
    Completed,
}
