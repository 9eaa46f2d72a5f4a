package config

/** The app's configuration: the remote-config interface NavigationLambda's data module registers. */
typealias AppConfig = ConfigRepository
