package app.account

/** The consent state AccountSyncCoroutine follows, read from the consent manager StartupStateHolder holds. */
val StartupStateHolder.consentState get() = gdprSdk.consentState
