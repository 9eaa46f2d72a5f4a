/*
 * Turns a chosen settings language into a Lang, saves it as a user choice on the IO dispatcher,
 * recreates the current activity, and then resets and reloads the screen state. It can be called
 * directly or launched as a coroutine block, and the scope it gets is not used. The steps run
 * strictly in order, with a pause of 200 ms after saving and 100 ms after recreation.
 */
package app.settings
import X.*

import app.domain.ScreenErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.cyridex.aisearch.models.Lang
import org.cyridex.aisearch.models.SelectedLang

internal class ApplyLanguageChange(
    private val viewModel: SettingsViewModel,
    private val language: SettingsLanguage,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ValueActionReference launches as a coroutine block; no continuation is handed on. */
    constructor(viewModel: SettingsViewModel, language: SettingsLanguage, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, language)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val settingsInteractor = viewModel.settingsInteractor
        // The when is an expression, so it must cover every SettingsLanguage value.
        val language =
            when (language) {
                SettingsLanguage.ENGLISH -> Lang.EN
                SettingsLanguage.GERMAN -> Lang.DE
                SettingsLanguage.SPANISH -> Lang.ES
                SettingsLanguage.PORTUGUESE -> Lang.PT
                SettingsLanguage.FRENCH -> Lang.FR
                SettingsLanguage.JAPANESE -> Lang.JA
                SettingsLanguage.KOREAN -> Lang.KO
            }

        val selectedLang = SelectedLang.User(language)
        // withContext suspends until the save returns, so the save is done before the delay
        // starts.
        withContext(settingsInteractor.dispatchers.io) {
            settingsInteractor.saveSelectedLang(selectedLang)
        }
        delay(200L)

        // Recreation is skipped when no activity is provided.
        viewModel.activityProvider.provideActivity()?.recreate()
        delay(100L)

        val screenStateHolder = viewModel.screenStateHolder
        // The error state is set to COMMON_ERROR before reload() is called.
        screenStateHolder.errorState.value = ScreenErrorType.COMMON_ERROR
        screenStateHolder.reload()
        viewModel.notificationsFlow.value = SettingsStateUpdate
    }
}
