package repository

// The repositories di/ModuleDefinitions.kt resolves, under the names it imports.

/** The hints repository NavigationLambda's data module registers. */
typealias HintRepository = hints.HintsRepository

/** The notification repository NavigationLambda's data module registers. */
typealias NotificationRepository = notifications.NotificationRepository

/** The settings holder NavigationLambda 18 registers (SettingsInteractor). */
typealias SettingsRepository = interactors.SettingsInteractor
