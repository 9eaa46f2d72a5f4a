package app.settings

import app.account.StartupDependencies
import app.account.userLangUpdate
import org.cyridex.aisearch.models.SelectedLang

// The language change's members under the names ApplyLanguageChange calls: the view model's
// OnboardingEvent is StartupDependencies (its language store).

internal val SettingsViewModel.settingsInteractor get() = settingsScreenInteractor as StartupDependencies

internal val StartupDependencies.dispatchers get() = dispatchersProvider

internal suspend fun StartupDependencies.saveSelectedLang(lang: SelectedLang.User) = userLangUpdate(lang)
