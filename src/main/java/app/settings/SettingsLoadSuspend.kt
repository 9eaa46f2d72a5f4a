/*
 * Builds the settings screen's single group of rows from the account, token and language inputs it
 * was constructed with, then publishes that group as a Complete state on the view model's
 * settingsFlow. The class is itself a suspend function of a CoroutineScope, so it can be launched
 * directly as a coroutine block. The suspend invoke only forwards to the plain invoke, which does
 * all the work without suspending. Rows appear in the order of the add calls below.
 */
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
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** AccountStateCollector launches it as a coroutine block; no continuation is handed on. */
    constructor(
        settingsViewModel: SettingsViewModel, settingsData: SettingsData, accountState: AccountState, tokensItem: UiItem,
        selectedLanguage: SelectedLang, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(settingsViewModel, settingsData, accountState, tokensItem, selectedLanguage)

    /**
     * The scope is ignored, and the plain invoke runs to completion on the calling coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    operator fun invoke() {
        val groups = mutableListOf<General>()
        val general = mutableListOf<SettingsItem>()

        // A Loading tokens item adds no row, so the list starts with the language row until the
        // tokens item becomes VisibleContent.
        when (tokensItem) {
            is Loading -> {}
            is VisibleContent -> Tokens(
                ContentFactory.createTextContent(tokensItem.title),
                ContentFactory.createTextContent(tokensItem.desc)
            ).also { general.add(it) }
        }
        general.add(LanguageRowItem)
        general.add(
            SpeechRecognition(
                when (selectedLanguage) {
                    is SelectedLang.Device -> TextResource(R.string.speech_language_device)
                    is SelectedLang.User -> when (selectedLanguage.lang) {
                        // A user-chosen language shows that language's own label, while the Device
                        // choice shows the device label.
                        Lang.ES -> TextResource(R.string.language_es)
                        Lang.FR -> TextResource(R.string.language_fr)
                        Lang.DE -> TextResource(R.string.language_de)
                        Lang.PT -> TextResource(R.string.language_pt)
                        Lang.EN -> TextResource(R.string.language_en)
                        Lang.JA -> TextResource(R.string.language_ja)
                        Lang.KO -> TextResource(R.string.language_ko)
                    }
                }
            )
        )
        general.add(
            PrivacyPolicyItem.INSTANCE
        )
        // The privacy settings row is added only for users in the GDPR geography, and it sits
        // directly after the privacy policy row.
        if (settingsData.isUserInGdprGeography) {
            general.add(PrivacyPolicySettingsItem.INSTANCE)
        }
        general.add(
            TermsOfUseItem.INSTANCE
        )
        general.add(
            ContactUsItem.INSTANCE
        )
        general.add(
            RateItem.INSTANCE
        )
        general.add(
            RestoreItem.INSTANCE
        )

        // Only a signed-in account gets the delete row, and it comes last; a Guest ends the list
        // at the restore row.
        when (accountState) {
            is AccountState.Account -> general.add(AccountDeleteItem.INSTANCE)
            AccountState.Guest -> {}
        }

        groups.add(General(general.toList()))
        // The assignment replaces whatever state the flow held, such as the initial LoadingState,
        // with the read-only copy of the group.
        settingsViewModel.settingsFlow.value = Complete(settings = groups.toList())
    }
}
