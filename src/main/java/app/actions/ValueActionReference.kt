/*
 * Routes a one-argument UI callback to one of many screen handlers, chosen by the kind number
 * fixed at construction, with the bound receiver supplying the view model or holder to act on.
 * Each handler casts the receiver and the argument to the types it expects. It then does one of
 * four things: writes a state flow directly, passes an action to a premium limit tracker, launches
 * a coroutine in the receiver's scope, or sends an analytics event. Most handlers return Unit.
 * Kinds 1 and 16 instead return whatever starting a suspend block yields.
 */
package app.actions
import X.*

import app.settings.account.AccountSettingsViewModel
import app.analytics.CameraTracker
import app.analytics.ScreenSource
import app.analytics.SearchEventTracker
import app.analytics.SettingsEvent
import android.view.FocusFinder
import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import app.chat.attach.InputBlock
import app.chat.attach.ModelsViewModel
import app.chat.attach.SetSearchModeJob
import app.actions2.ConversationLoadCoroutine
import app.actions2.ConversationViewModel
import app.actions2.Id
import app.actions2.SendMessageAction
import app.actions2.ThreadStartContinuation
import app.debug.DebugViewModel
import app.debug.FlagSuspendAction
import app.debug.SuspendBooleanAction
import app.debug.SuspendFlagAction
import app.debug.SuspendFlagCollectAction
import app.ui.dialog.NoOpSignal
import app.account.EnabledFlagState
import app.account.ErrorNotifier
import app.account.LangConfig
import app.account.PremiumLimitTracker
import app.account.ResourceTextProvider
import app.account.SetLanguageLambda
import app.account.VoiceLanguageManager
import eventkit.NamedEvent
import analytics.SettingsPrivacyPolicyTappedEvent
import analytics.SettingsPrivacySettingsTappedEvent
import analytics.SettingsRateUsTappedEvent
import analytics.SettingsRestorePurchaseTappedEvent
import analytics.SettingsShareTappedEvent
import analytics.SettingsSupportTappedEvent
import analytics.SettingsTouTappedEvent
import app.list.FeedbackDialogStateUi
import app.list.SubmitState
import app.list.SubmitStateBase
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import languages.NavigationHolder
import app.main.MainViewModel
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.models.SelectedLang
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.RouteN
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs
import app.mapping.toModelType
import app.settings.ApplyLanguageChange
import app.settings.ContactUsItem
import app.settings.LanguageUiItem
import app.settings.NavigationEffectHandler
import app.settings.PrivacyPolicyItem
import app.settings.PrivacyPolicySettingsItem
import app.settings.RateItem
import app.settings.RestoreItem
import app.settings.SettingsItem
import app.settings.SettingsViewModel
import app.settings.ShareItem
import app.settings.TermsOfUseItem
import tracking.AnalyticsEvent
import util.toName

/** Bound callable reference whose behaviour is selected by [kind]. */
class ValueActionReference(
    arity: Int,
    instance: Any?,
    someClass: Class<*>,
    methodName: String,
    signature: String,
    adjustedArity: Int,
    val kind: Int,
) : o_2(arity, adjustedArity, someClass, instance, methodName, signature), (Any?) -> Any? {
    /**
     * Kinds 10-12, 20 and 27-29 were libraries' own internal lambdas and are not here. Kind 13 is the
     * pull-to-refresh state's onPull, which the app keeps (app.scroll.SliderStateHolder). Each branch casts both the receiver and the
     * argument, so pairing a kind with the wrong receiver or argument type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0-4 expect a SearchViewModel receiver, 5-6 a SettingsViewModel, 7 a
        // NavigationHolder, 8-9 an AccountSettingsViewModel, 14-19 a ConversationViewModel, 21 a
        // MainViewModel, 22 a ModelsViewModel and 23-26 a DebugViewModel.
        0 -> invoke_000(p1)
        1 -> invoke_001(p1)
        2 -> invoke_002(p1)
        3 -> invoke_003(p1)
        4 -> invoke_004(p1)
        5 -> invoke_005(p1)
        6 -> invoke_006(p1)
        7 -> invoke_007(p1)
        8 -> invoke_008(p1)
        9 -> invoke_009(p1)
        13 -> invoke_013(p1)
        14 -> invoke_014(p1)
        15 -> invoke_015(p1)
        16 -> invoke_016(p1)
        17 -> invoke_017(p1)
        18 -> invoke_018(p1)
        19 -> invoke_019(p1)
        21 -> invoke_021(p1)
        22 -> invoke_022(p1)
        23 -> invoke_023(p1)
        24 -> invoke_024(p1)
        25 -> invoke_025(p1)
        26 -> invoke_026(p1)
        else -> throw IllegalArgumentException("kind $kind")
    }

/**
 * The conversation is not opened here. An OpenConversationAction marked FROM_SEARCH is handed to
 * checkLimit, so whether and when it runs is left to the limit tracker.
 */
private fun invoke_000(p1: Any?): Any? = run { val text = p1 as String; val vm = this.receiver as SearchViewModel; (vm.premiumLimitTracker as PremiumLimitTracker).checkLimit(OpenConversationAction(true, vm, text, ConversationArgs.OpenedSource.FROM_SEARCH)); Unit }
/**
 * The argument serves as the completion of a suspend block that builds a recognizer intent. The
 * return value is therefore either the intent or the suspension marker from
 * startCoroutineUninterceptedOrReturn, and the caller must handle both.
 */
private fun invoke_001(p1: Any?): Any? = ((this.receiver as SearchViewModel).voiceInteractor as VoiceLanguageManager).let { manager -> suspend { manager.createRecognizerIntent() }.startCoroutineUninterceptedOrReturn(p1 as F7.a_2) }
/**
 * The new state is built from the current value of input with the text applied, and is stored in
 * inputState.
 */
private fun invoke_002(p1: Any?): Any? = run { val text = p1 as String; val vm = this.receiver as SearchViewModel; val state = vm.input.value.withText(text); vm.inputState.value = state; Unit }
/**
 * The variant tap is tracked first, so it is recorded even when the limit tracker holds back the
 * conversation opening that follows.
 */
private fun invoke_003(p1: Any?): Any? = run { val hint = p1 as String; val vm = this.receiver as SearchViewModel; (vm.trackerEvents as SearchEventTracker).trackSearchVariantTapped(ScreenSource.SEARCH_INPUT_FIELD); (vm.premiumLimitTracker as PremiumLimitTracker).checkLimit(OpenConversationAction(true, vm, hint, ConversationArgs.OpenedSource.FROM_SEARCH)); Unit }
/**
 * Besides updating inputState, this publishes an InputBlock to textEvents. Kind 2 updates only the
 * state.
 */
private fun invoke_004(p1: Any?): Any? = run { val text = p1 as String; val vm = this.receiver as SearchViewModel; vm.inputState.value = vm.inputState.value.withText(text); vm.textEvents.value = InputBlock(text); Unit }
/**
 * The settings item maps to a SettingsEvent, and that event is then matched to an analytics event
 * by its ordinal. Positions 0-6 must follow the declaration order RATE_US, SUPPORT, TOU,
 * PRIVACY_POLICY, PRIVACY_SETTINGS, RESTORE_PURCHASE, SHARE. For example, ShareItem gives SHARE,
 * whose ordinal 6 selects SettingsShareTappedEvent. Items outside the seven are not tracked but
 * still go through NavigationEffectHandler.
 */
private fun invoke_005(p1: Any?): Any? = run { val item = p1 as SettingsItem; val vm = this.receiver as SettingsViewModel; val event = when (item) { RateItem.INSTANCE -> SettingsEvent.RATE_US; ContactUsItem.INSTANCE -> SettingsEvent.SUPPORT; TermsOfUseItem.INSTANCE -> SettingsEvent.TOU; PrivacyPolicyItem.INSTANCE -> SettingsEvent.PRIVACY_POLICY; PrivacyPolicySettingsItem.INSTANCE -> SettingsEvent.PRIVACY_SETTINGS; RestoreItem.INSTANCE -> SettingsEvent.RESTORE_PURCHASE; ShareItem.INSTANCE -> SettingsEvent.SHARE; else -> null }; if (event != null) { val tracker = vm.eventsTracker as CameraTracker; val analyticsEvent: AnalyticsEvent = when (event.ordinal) { 0 -> SettingsRateUsTappedEvent.INSTANCE; 1 -> SettingsSupportTappedEvent.INSTANCE; 2 -> SettingsTouTappedEvent.INSTANCE; 3 -> SettingsPrivacyPolicyTappedEvent.INSTANCE; 4 -> SettingsPrivacySettingsTappedEvent.INSTANCE; 5 -> SettingsRestorePurchaseTappedEvent.INSTANCE; 6 -> SettingsShareTappedEvent.INSTANCE; else -> throw C7.p_2(0) }; tracker.analyticsClient.track(analyticsEvent) }; vm.viewModelScope.launch { NavigationEffectHandler(item, vm)() }; Unit }
/**
 * The language change runs in viewModelScope, so it is cancelled if the view model is cleared
 * before it finishes.
 */
private fun invoke_006(p1: Any?): Any? = run { val item = p1 as LanguageUiItem; val vm = this.receiver as SettingsViewModel; vm.viewModelScope.launch { ApplyLanguageChange(vm, item)() }; Unit }
/**
 * An index outside languageFlow's list gives null, and then nothing happens, not even navigation
 * back. EnabledFlagState selects the device language and LangConfig selects its own lang. The
 * change is launched on the manager's scope, and navigation back follows at once without waiting
 * for it.
 */
private fun invoke_007(p1: Any?): Any? = run { val index = (p1 as Number).toInt(); val holder = this.receiver as NavigationHolder; val language = holder.languageManager as VoiceLanguageManager; val option = language.languageFlow.value.getOrNull(index); if (option != null) { val item = when (option) { is EnabledFlagState -> SelectedLang.Device(); is LangConfig -> SelectedLang.User(option.lang); else -> throw C7.p_2(0) }; language.scopesProvider.scope.launch(block = SetLanguageLambda(language, item)); holder.navigator.navigateBack() }; Unit }
/**
 * Only the text of the username state changes; copy keeps its other fields.
 */
private fun invoke_008(p1: Any?): Any? = run { val value = p1 as String; val vm = this.receiver as AccountSettingsViewModel; vm.mutableUsernameState.value = vm.mutableUsernameState.value.copy(text = value); Unit }
/**
 * Same update as kind 8: the text replaces the username state's text and the other fields stay as
 * they were.
 */
private fun invoke_009(p1: Any?): Any? = run { val value = p1 as String; val vm = this.receiver as AccountSettingsViewModel; vm.mutableUsernameState.value = vm.mutableUsernameState.value.copy(text = value); Unit }
/**
 * The pull-to-refresh state's onPull: nothing is taken while refreshing. Otherwise the pulled
 * distance grows by the delta (never below 0), the indicator moves with half the pull up to the
 * threshold and with a falling tension past it (at most 1.5 times the threshold), and the part of
 * the delta the pull took is returned.
 */
private fun invoke_013(p1: Any?): Any? = run { val delta = (p1 as Number).toFloat(); val state = this.receiver as app.scroll.SliderStateHolder; if (state.isRefreshing()) 0f else { val pulled = state.distancePulledState.floatValue; val newPulled = (pulled + delta).coerceAtLeast(0f); state.distancePulledState.floatValue = newPulled; val adjusted = state.adjustedDistancePulled(); val threshold = state.threshold(); state.positionState.floatValue = if (adjusted <= threshold) adjusted else { val tension = (Math.abs(adjusted / threshold) - 1f).coerceIn(0f, 2f); threshold + threshold * (tension - tension * tension / 4) }; newPulled - pulled } }
/**
 * Only an InputBlock event is published; no input state is written here.
 */
private fun invoke_014(p1: Any?): Any? = run { val query = p1 as String; val vm = this.receiver as ConversationViewModel; vm.textEventState.value = InputBlock(query); Unit }
/**
 * ThreadStartContinuation receives the text with a null third argument and is launched as the
 * coroutine body in viewModelScope.
 */
private fun invoke_015(p1: Any?): Any? = run { val text = p1 as String; val vm = this.receiver as ConversationViewModel; vm.viewModelScope.launch(block = ThreadStartContinuation(vm, text, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit); Unit }
/**
 * Same as kind 1, but the recognizer intent comes from the conversation view model's voice
 * manager.
 */
private fun invoke_016(p1: Any?): Any? = ((this.receiver as ConversationViewModel).voiceLanguageManager as VoiceLanguageManager).let { manager -> suspend { manager.createRecognizerIntent() }.startCoroutineUninterceptedOrReturn(p1 as F7.a_2) }
/**
 * Only a SubmitState sends the "thumb_down" event with its text and the three checkbox flags, then
 * shows the submitted message. The "model" property is left out when modelName is null or
 * toModelType returns null. For every state, the dialog is closed afterwards by setting it to
 * NoOpSignal.
 */
private fun invoke_017(p1: Any?): Any? = run { val state = p1 as SubmitStateBase; val vm = this.receiver as ConversationViewModel; if (state is SubmitState) { val name = vm.modelName; val modelType = if (name != null) name.toModelType() else null; val inputText = state.text; val tracker = vm.searchTracker as SearchEventTracker; val model = if (modelType != null) toName(modelType) else null; val event: AnalyticsEvent = NamedEvent("thumb_down"); val properties = event.properties; if (model != null) { properties["model"] = model }; properties["input_text"] = inputText; properties["harmful"] = state.firstSelected; properties["not_true"] = state.secondSelected; properties["not_helpful"] = state.thirdSelected; tracker.analyticsClient.track(event); val message = (vm.resourceText as ResourceTextProvider).getText(ResTextName.FEEDBACK_SUBMITTED_MESSAGE); (vm.errorNotifier as ErrorNotifier).showMessage(message) }; vm.feedbackDialogState.value = FeedbackDialogStateUi(dialog = NoOpSignal); Unit }
/**
 * Sending is gated by the limit tracker: a SendMessageAction for the id, with 0 as its third
 * argument, goes to checkLimit.
 */
private fun invoke_018(p1: Any?): Any? = run { val id = (p1 as Id).value; val vm = this.receiver as ConversationViewModel; (vm.premiumLimitTracker as PremiumLimitTracker).checkLimit(SendMessageAction(vm, id, 0)); Unit }
/**
 * While conversationFlow holds null, the id is ignored and nothing loads.
 */
private fun invoke_019(p1: Any?): Any? = run { val id = (p1 as Id).value; val vm = this.receiver as ConversationViewModel; val conversation = vm.conversationFlow.value; if (conversation != null) { vm.viewModelScope.launch(block = ConversationLoadCoroutine(conversation, vm, id)) }; Unit }
/**
 * The when is an expression over the enum, so it must cover every RouteN. Adding a route without a
 * branch here stops compilation instead of tracking a wrong screen.
 */
private fun invoke_021(p1: Any?): Any? = run { val route = p1 as RouteN; val vm = this.receiver as MainViewModel; val screenName = when (route) { RouteN.TEMPLATE -> IScreenNavigationTracker.ScreenName.Template; RouteN.MAIN -> IScreenNavigationTracker.ScreenName.Main; RouteN.DEBUG -> IScreenNavigationTracker.ScreenName.Debug; RouteN.ONBOARDING -> IScreenNavigationTracker.ScreenName.Onboarding; RouteN.SEARCH -> IScreenNavigationTracker.ScreenName.Search; RouteN.HISTORY -> IScreenNavigationTracker.ScreenName.History; RouteN.SETTINGS -> IScreenNavigationTracker.ScreenName.Settings; RouteN.SPEECH_RECOGNITION_SETTINGS -> IScreenNavigationTracker.ScreenName.SpeechRecognitionSettings; RouteN.SEARCH_REQUEST -> IScreenNavigationTracker.ScreenName.SearchRequest; RouteN.CONVERSATION -> IScreenNavigationTracker.ScreenName.Conversation; RouteN.IMAGE_GALLERY -> IScreenNavigationTracker.ScreenName.ImageGallery; RouteN.HTML_BANNER -> IScreenNavigationTracker.ScreenName.HtmlBanner; RouteN.HTML_BANNER_MULTI_PAGE -> IScreenNavigationTracker.ScreenName.HtmlBannerMultiPage; RouteN.LOGIN -> IScreenNavigationTracker.ScreenName.Login; RouteN.ACCOUNT -> IScreenNavigationTracker.ScreenName.Account; RouteN.UNKNOWN -> IScreenNavigationTracker.ScreenName.Unknown }; vm.navigationTracker.trackScreen(screenName); Unit }
/**
 * SetSearchModeJob gets the new flag with a null third argument and runs in viewModelScope.
 */
private fun invoke_022(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as ModelsViewModel; vm.viewModelScope.launch(block = SetSearchModeJob(value, vm, null)); Unit }
/**
 * Each debug toggle from kind 23 to 26 launches its own action class with the same view model and
 * boolean; they differ only in that class.
 */
private fun invoke_023(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as DebugViewModel; vm.viewModelScope.launch(block = SuspendBooleanAction(vm, value)); Unit }
/**
 * Like kind 23, but the boolean goes to SuspendFlagCollectAction.
 */
private fun invoke_024(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as DebugViewModel; vm.viewModelScope.launch(block = SuspendFlagCollectAction(vm, value)); Unit }
/**
 * Like kind 23, but the boolean goes to SuspendFlagAction.
 */
private fun invoke_025(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as DebugViewModel; vm.viewModelScope.launch(block = SuspendFlagAction(vm, value)); Unit }
/**
 * Like kind 23, but the boolean goes to FlagSuspendAction.
 */
private fun invoke_026(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as DebugViewModel; vm.viewModelScope.launch(block = FlagSuspendAction(vm, value)); Unit }
}
