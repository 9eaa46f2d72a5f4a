package app.settings
import X.*

import app.account.SettingsData
import app.compose.Loading
import app.compose.UiItem
import app.compose.VisibleContent
import app.content.ContentFactory
import app.content.TextResource
import org.cyridex.aisearch.models.Lang
import org.cyridex.aisearch.models.SelectedLang
import org.cyridex.aisearch.models.auth.AccountState

internal class SettingsLoadSuspend(
    private val settingsViewModel: SettingsViewModel,
    private val settingsData: SettingsData,
    private val accountState: AccountState,
    private val tokensItem: UiItem,
    private val selectedLanguage: SelectedLang
) {

    /**
     * Builds a single General group in a fixed row order and publishes it as Complete, replacing
     * whatever settingsFlow held before.
     */
    operator fun invoke() {
        val groups = mutableListOf<General>()
        val general = mutableListOf<SettingsItem>()

        // While tokens are Loading the Tokens row is left out, not shown as a placeholder, and the
        // list is still published.
        when (tokensItem) {
            is Loading -> {}
            is VisibleContent -> Tokens(
                ContentFactory.createTextContent(tokensItem.title),
                ContentFactory.createTextContent(tokensItem.desc)
            ).also { general.add(it) }
        }
        general.add(
            SpeechRecognition(
                when (selectedLanguage) {
                    is SelectedLang.Device -> TextResource(R.string.speech_language_device)
                    is SelectedLang.User -> when (selectedLanguage.lang) {
                        Lang.SPANISH -> TextResource(R.string.language_es)
                        Lang.FRENCH -> TextResource(R.string.language_fr)
                        Lang.GERMAN -> TextResource(R.string.language_de)
                        Lang.PORTUGUESE -> TextResource(R.string.language_pt)
                        Lang.TURKISH -> TextResource(R.string.language_tr)
                        Lang.ITALIAN -> TextResource(R.string.language_it)
                        Lang.KOREAN -> TextResource(R.string.language_ko)
                    }
                }
            )
        )
        general.add(
            PrivacyPolicyItem
        )
        // The privacy settings row appears only for users in GDPR geography.
        if (settingsData.isUserInGdprGeography) {
            general.add(PrivacyPolicySettingsItem)
        }
        general.add(
            TermsOfUseItem
        )
        general.add(
            ContactUsItem
        )
        general.add(
            RateItem
        )
        general.add(
            RestoreItem
        )

        // The delete-account row is added only for AccountState.Account; Guest gets none.
        when (accountState) {
            is AccountState.Account -> general.add(AccountDeleteItem)
            AccountState.Guest -> {}
        }

        // toList copies both lists, so later changes to the mutable builders cannot reach the
        // published state.
        groups.add(General(general.toList()))
        settingsViewModel.settingsFlow.value = Complete(settings = groups.toList())
    }
}
