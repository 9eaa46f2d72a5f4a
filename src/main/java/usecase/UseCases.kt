package usecase

import app.scope.DispatchersProvider

// The settings, config, first-launch and notification use cases di/ModuleDefinitions.kt builds or
// resolves: the registered class where the app has one, else a holder of what it is given (no
// line calls a member of them).

class GetSettingsUseCase(val repository: repository.SettingsRepository)

class SaveSettingsUseCase(val repository: repository.SettingsRepository)

class ObserveSettingsUseCase(val repository: repository.SettingsRepository)

class GetRemoteConfigUseCase(val repository: data.RemoteConfigRepository)

class IsFirstLaunchUseCase

class SetFirstLaunchUseCase(val dispatchers: DispatchersProvider, val repository: app.auth.FirstLaunchRepository)

class ScheduleNotificationUseCase(val dispatchers: DispatchersProvider, val repository: repository.NotificationRepository)

/** The theme setting NavigationLambda's data module registers. */
typealias GetThemeUseCase = prefs.ThemeSettings

/** The rate-the-app flow's interactor. */
typealias RateAppUseCase = account.RateReviewInteractor

/** The language repository NavigationLambda's data module registers. */
typealias GetLanguageUseCase = language.LanguageRepository
