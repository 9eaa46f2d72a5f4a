package config

/** The remote-config repository NavigationLambda's data module registers (the app's config interface). */
typealias ConfigRepository = domain.ConfigRepository
