package app.auth

/** The repository app.account.ResourceTextProvider reads its texts from. */
typealias ResourcesRepository = ResourceTextProvider
