package app.preferences

/** The account store (the same store the account analytics repository casts to RetryConfig). */
typealias AccountPreferences = RetryConfig
