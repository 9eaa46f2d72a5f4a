/*
 * Performs the action for a tapped settings item. It can open the delete-account, tokens or
 * language dialog by writing its state, navigate, open a link, show the consent form, share the
 * app, request the notification permission or restore purchases. The item alone picks the branch.
 * Interactors, navigator and links provider all come from the view model. It can be called
 * directly or launched as a coroutine block, and the scope it gets is not used.
 */
package app.settings
import X.*

import androidx.lifecycle.viewModelScope
import app.analytics.events.TokensEvent
import app.preferences.SettingsPreferences
import app.compose.TokensDialogState
import app.ui.dialog.DialogOpened
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem as NavItem

internal class NavigationEffectHandler(
    private val label: SettingsItem,
    private val viewModel: SettingsViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ValueActionReference launches as a coroutine block; no continuation is handed on. */
    constructor(label: SettingsItem, viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(label, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Some branches check the type with is. Others compare by equality with a single instance,
        // such as LanguageRowItem or RateItem.INSTANCE.
        when (val effect = label) {
            is DeleteAccountItem ->
                viewModel.accountDeleteDialogState.value = AccountDeleteDialogStateUi(DialogOpened)

            is TokensItem -> {
                val tokensVM = viewModel.tokensVM
                // The tokens dialog opens with the tokens view model's current dialogConfig, and
                // the screen-shown event is tracked afterwards.
                tokensVM.dialogState.value = TokensDialogState(tokensVM.dialogConfig, DialogOpened)
                tokensVM.analytics.tracker.track(TokensEvent.SCREEN_SHOWN)
            }

            is SpeechRecognitionItem -> viewModel.navigator.navigateTo(NavItem.SpeechRecognitionSettings)

            LanguageRowItem -> viewModel.langDialogState.value = LangDialogState.Opened

            // The rate link opens through openUrl, while contact, terms and privacy links use
            // openUrlInApp.
            RateItem.INSTANCE -> viewModel.navigator.openUrl(
                viewModel.linksProvider.getRateAppUrl()
            )

            ContactUsItem.INSTANCE -> viewModel.navigator.openUrlInApp(
                viewModel.linksProvider.getContactUsUrl()
            )

            TermsOfUseItem.INSTANCE -> viewModel.navigator.openUrlInApp(
                viewModel.linksProvider.resources.getText(ResTextName.TERMS_LINK)
            )

            PrivacyPolicyItem.INSTANCE -> viewModel.navigator.openUrlInApp(
                viewModel.linksProvider.resources.getText(ResTextName.PRIVACY_LINK)
            )

            PrivacyPolicySettingsItem.INSTANCE -> {
                val consentManager = viewModel.settingsInteractor.consentManager
                // The handler suspends on the default dispatcher until showConsentForm returns.
                withContext(consentManager.dispatchers.default) {
                    consentManager.showConsentForm()
                }
            }

            ShareItem.INSTANCE -> {
                viewModel.navigator.shareContent(
                    viewModel.linksProvider.resources.getText(ResTextName.APP_UNIVERSAL_LINK)
                )
                // Remember that the app has been shared
                viewModel.settingsInteractor.shareStore.preferences.put(SettingsPreferences.IS_APP_SHARED, true)
            }

            // Launched in viewModelScope, so the handler returns without waiting for the
            // permission flow.
            NotificationsItem.INSTANCE -> viewModel.viewModelScope.launch {
                RequestNotificationPermission(viewModel)()
            }

            RestoreItem.INSTANCE -> {
                val restoreInteractor = viewModel.restoreInteractor
                restoreInteractor.billingRepository.connection.restorePurchases()
                // The in-progress flag is set to false and the message shown as soon as
                // restorePurchases returns.
                restoreInteractor.isRestoreInProgress.value = false
                viewModel.toastInteractor.showMessage(
                    viewModel.resourcesInteractor.getText(ResTextName.SETTINGS_RESTORE_MESSAGE)
                )
            }
        }
    }
}
