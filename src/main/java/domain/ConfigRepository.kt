package domain

/** The app's remote configuration, as a repository (app.auth.RemoteConfigRepository). */
interface ConfigRepository
