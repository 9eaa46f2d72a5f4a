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
import languages.NavigationHolder
import app.main.MainViewModel
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.models.SelectedLang
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.RouteN
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs
import app.ui.render.BaseRenderer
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
     * Any kind outside 0..28 runs invoke_029. Each branch casts both the receiver and the
     * argument, so pairing a kind with the wrong receiver or argument type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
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
        10 -> invoke_010(p1)
        11 -> invoke_011(p1)
        12 -> invoke_012(p1)
        13 -> invoke_013(p1)
        14 -> invoke_014(p1)
        15 -> invoke_015(p1)
        16 -> invoke_016(p1)
        17 -> invoke_017(p1)
        18 -> invoke_018(p1)
        19 -> invoke_019(p1)
        20 -> invoke_020(p1)
        21 -> invoke_021(p1)
        22 -> invoke_022(p1)
        23 -> invoke_023(p1)
        24 -> invoke_024(p1)
        25 -> invoke_025(p1)
        26 -> invoke_026(p1)
        27 -> invoke_027(p1)
        28 -> invoke_028(p1)
        else -> invoke_029(p1)
    }

private fun invoke_000(p1: Any?): Any? = run { val text = p1 as String; val vm = this.receiver as SearchViewModel; (vm.premiumLimitTracker as PremiumLimitTracker).checkLimit(OpenConversationAction(true, vm, text, ConversationArgs.OpenedSource.FROM_SEARCH)); Unit }
private fun invoke_001(p1: Any?): Any? = ((this.receiver as SearchViewModel).voiceInteractor as VoiceLanguageManager).createRecognizerIntent(p1 as F7.a_2)
private fun invoke_002(p1: Any?): Any? = run { val text = p1 as String; val vm = this.receiver as SearchViewModel; val state = vm.input.value.withText(text); vm.inputState.value = state; Unit }
/**
 * Unlike invoke_000, this also records the tap before the limit check.
 */
private fun invoke_003(p1: Any?): Any? = run { val hint = p1 as String; val vm = this.receiver as SearchViewModel; (vm.trackerEvents as SearchEventTracker).trackSearchVariantTapped(ScreenSource.SEARCH_INPUT_FIELD); (vm.premiumLimitTracker as PremiumLimitTracker).checkLimit(OpenConversationAction(true, vm, hint, ConversationArgs.OpenedSource.FROM_SEARCH)); Unit }
/**
 * Besides updating the input state, this emits the text as an InputBlock, so anything watching
 * textEvents also receives it.
 */
private fun invoke_004(p1: Any?): Any? = run { val text = p1 as String; val vm = this.receiver as SearchViewModel; vm.inputState.value = vm.inputState.value.withText(text); vm.textEvents.value = InputBlock(text); Unit }
/**
 * The ordinal branches follow the declaration order of SettingsEvent, so reordering that enum
 * changes which analytics event is sent. Items not listed above are not tracked but still
 * navigate.
 */
private fun invoke_005(p1: Any?): Any? = run { val item = p1 as SettingsItem; val vm = this.receiver as SettingsViewModel; val event = when (item) { RateItem -> SettingsEvent.RATE_US; ContactUsItem -> SettingsEvent.SUPPORT; TermsOfUseItem -> SettingsEvent.TOU; PrivacyPolicyItem -> SettingsEvent.PRIVACY_POLICY; PrivacyPolicySettingsItem -> SettingsEvent.PRIVACY_SETTINGS; RestoreItem -> SettingsEvent.RESTORE_PURCHASE; ShareItem -> SettingsEvent.SHARE; else -> null }; if (event != null) { val tracker = vm.eventsTracker as CameraTracker; val analyticsEvent: AnalyticsEvent = when (event.ordinal) { 0 -> SettingsRateUsTappedEvent; 1 -> SettingsSupportTappedEvent; 2 -> SettingsTouTappedEvent; 3 -> SettingsPrivacyPolicyTappedEvent; 4 -> SettingsPrivacySettingsTappedEvent; 5 -> SettingsRestorePurchaseTappedEvent; 6 -> SettingsShareTappedEvent; else -> throw C7.p_2(0) }; tracker.analyticsClient.track(analyticsEvent) }; vm.viewModelScope.launch(block = NavigationEffectHandler(item, vm, null)); Unit }
private fun invoke_006(p1: Any?): Any? = run { val item = p1 as LanguageUiItem; val vm = this.receiver as SettingsViewModel; vm.viewModelScope.launch(block = ApplyLanguageChange(vm, item, null)); Unit }
/**
 * An index outside the list is ignored, and the screen stays open. EnabledFlagState selects the
 * device language; LangConfig selects its own language. Back navigation happens right after the
 * launch, without waiting for the language to be stored.
 */
private fun invoke_007(p1: Any?): Any? = run { val index = (p1 as Number).toInt(); val holder = this.receiver as NavigationHolder; val language = holder.languageManager as VoiceLanguageManager; val option = language.languageFlow.value.getOrNull(index); if (option != null) { val item = when (option) { is EnabledFlagState -> SelectedLang.Device(); is LangConfig -> SelectedLang.User(option.lang) }; language.scopesProvider.scope.launch(block = SetLanguageLambda(language, item, null)); holder.navigator.navigateBack() }; Unit }
private fun invoke_008(p1: Any?): Any? = run { val value = p1 as String; val vm = this.receiver as AccountSettingsViewModel; vm.mutableUsernameState.value = vm.mutableUsernameState.value.copy(text = value); Unit }
private fun invoke_009(p1: Any?): Any? = run { val value = p1 as String; val vm = this.receiver as AccountSettingsViewModel; vm.mutableUsernameState.value = vm.mutableUsernameState.value.copy(text = value); Unit }
private fun invoke_010(p1: Any?): Any? = run { val action = p1 as Function0<*>; val queue = (this.receiver as I0.y_2).G0; if (queue.f(action) < 0) { queue.a(action) }; Unit }
/**
 * Event values 7 and 8 are never handled here and return false. Any other value that maps to no
 * direction throws. Without a focus rect, the search starts from the currently focused view.
 */
private fun invoke_011(p1: Any?): Any? = run { val event = (p1 as o0.d_2).a; val view = this.receiver as I0.y_2; if (event != 7 && event != 8) { val number = o0.f_2.D(event) ?: throw IllegalStateException("Invalid focus direction"); val direction = number.toInt(); val focusRect = view.w(); val rect = if (focusRect != null) q0.l_2.u(focusRect) else null; val finder = FocusFinder.getInstance(); val next = if (rect == null) finder.findNextFocus(view, view.findFocus(), direction) else finder.findNextFocusFromRect(view, rect, direction); if (next != null) o0.f_2.z(next, direction, rect) else false } else false }
/**
 * On key down only, with ISO control characters skipped. A unicodeChar with the top bit set is a
 * dead key, so its accent is stored without that bit and nothing is typed yet. The next key is
 * merged with it through KeyCharacterMap.getDeadChar; a result of 0 means no merged form exists,
 * so the plain code point is typed. Text input is consumed only when isEditable is true; otherwise
 * the event falls through as unhandled.
 */
private fun invoke_012(p1: Any?): Any? = run { val keyEvent = (p1 as z0.b_2).a; val mapper = this.receiver as M.A0_2; val keyEventToTextInputEvent = if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) { val keyState = mapper.i; val codePoint = keyEvent.unicodeChar; val keyCode = if ((codePoint and Int.MIN_VALUE) != 0) { keyState.a = codePoint and Int.MAX_VALUE; null } else { val pendingKey = keyState.a; if (pendingKey != null) { keyState.a = null; KeyCharacterMap.getDeadChar(pendingKey, codePoint).takeIf { it != 0 } ?: codePoint } else { codePoint } }; keyCode?.let { X0.a_2(StringBuilder().appendCodePoint(it).toString(), 1) } } else null; val state = mapper.f; val isEditable = mapper.d; when { keyEventToTextInputEvent != null -> { if (isEditable) { mapper.a(listOf(keyEventToTextInputEvent)); state.a = null; true } else { false } }; z0.c_2.a0(keyEvent) == 2 -> { val mappedAction = mapper.j.a(keyEvent); if (mappedAction != null && (!mappedAction.a || isEditable)) { val consumed = kotlin.jvm.internal.C_2(0); consumed.a = true; val update = D.Q_2(mappedAction, mapper, consumed, 6); val layoutResult = mapper.a.d(); val snapshot = mapper.c; val offsetMapping = mapper.g; val editor = Q.k0_2(snapshot, offsetMapping, layoutResult, state); update.invoke(editor); if (!S0.L_2.a(editor.f, snapshot.b) || editor.g != snapshot.a_3) { val selection = editor.f; mapper.k.invoke(X0.v_2.a(snapshot, editor.g, selection, 4)) }; val fieldState = mapper.h; if (fieldState != null) { fieldState.e = true }; consumed.a } else { false } }; else -> false } }
/**
 * The offset never goes below 0, so the returned delta can be smaller than the one passed in. For
 * example, offset 10 with delta -15 gives offset 0 and returns -10. Past b(), the bounce eases as
 * b() * (1 + r - r²/4), with r = |a()/b()| - 1 clamped to 0..2. At a() = 1.5·b(), r = 0.5 and the
 * result is 1.4375·b(). From a() = 3·b() upward the result stays at 2·b(). When c() is true,
 * nothing moves and 0 is returned.
 */
private fun invoke_013(p1: Any?): Any? = run { val delta = (p1 as Number).toFloat(); val overscroll = this.receiver as S.h_2; var result = 0.0f; if (!overscroll.c()) { val offset = overscroll.f; var baseOffset = offset.h() + delta; if (baseOffset < 0.0f) { baseOffset = 0.0f }; val appliedDelta = baseOffset - offset.h(); offset.i(baseOffset); val bounceOffset = if (overscroll.a() <= overscroll.b()) overscroll.a() else { val ratio = (Math.abs(overscroll.a() / overscroll.b()) - 1.0f).coerceIn(0.0f, 2.0f); val progress = ratio - Math.pow(ratio.toDouble(), 2.0).toFloat() / 4; overscroll.b() * progress + overscroll.b() }; overscroll.e.i(bounceOffset); result = appliedDelta }; result }
private fun invoke_014(p1: Any?): Any? = run { val query = p1 as String; val vm = this.receiver as ConversationViewModel; vm.textEventState.value = InputBlock(query); Unit }
/**
 * Work launched in viewModelScope is cancelled when the view model is cleared.
 */
private fun invoke_015(p1: Any?): Any? = run { val text = p1 as String; val vm = this.receiver as ConversationViewModel; vm.viewModelScope.launch(block = ThreadStartContinuation(vm, text, null)); Unit }
private fun invoke_016(p1: Any?): Any? = ((this.receiver as ConversationViewModel).voiceLanguageManager as VoiceLanguageManager).createRecognizerIntent(p1 as F7.a_2)
/**
 * Only a submitted state is tracked and confirmed to the user. Any other state, such as a
 * dismissal, still closes the dialog. The "model" property is left out when no model name is
 * known.
 */
private fun invoke_017(p1: Any?): Any? = run { val state = p1 as SubmitStateBase; val vm = this.receiver as ConversationViewModel; if (state is SubmitState) { val name = vm.modelName; val modelType = if (name != null) BaseRenderer.toModelType(name) else null; val inputText = state.text; val tracker = vm.searchTracker as SearchEventTracker; val model = if (modelType != null) toName(modelType) else null; val event: AnalyticsEvent = NamedEvent("thumb_down"); val properties = event.properties; if (model != null) { properties["model"] = model }; properties["input_text"] = inputText; properties["harmful"] = state.firstSelected; properties["not_true"] = state.secondSelected; properties["not_helpful"] = state.thirdSelected; tracker.analyticsClient.track(event); val message = (vm.resourceText as ResourceTextProvider).getText(ResTextName.FEEDBACK_SUBMITTED_MESSAGE); (vm.errorNotifier as ErrorNotifier).showMessage(message) }; vm.feedbackDialogState.value = FeedbackDialogStateUi(dialog = NoOpSignal); Unit }
private fun invoke_018(p1: Any?): Any? = run { val id = (p1 as Id).value; val vm = this.receiver as ConversationViewModel; (vm.premiumLimitTracker as PremiumLimitTracker).checkLimit(SendMessageAction(vm, id, 0)); Unit }
/**
 * Has no effect until a conversation has been loaded.
 */
private fun invoke_019(p1: Any?): Any? = run { val id = (p1 as Id).value; val vm = this.receiver as ConversationViewModel; val conversation = vm.conversationFlow.value; if (conversation != null) { vm.viewModelScope.launch(block = ConversationLoadCoroutine(conversation, vm, id, null)) }; Unit }
private fun invoke_020(p1: Any?): Any? = run { (this.receiver as k9.o0_2).k(p1 as Throwable); Unit }
/**
 * This when must stay exhaustive, so every new RouteN needs a screen name here.
 */
private fun invoke_021(p1: Any?): Any? = run { val route = p1 as RouteN; val vm = this.receiver as MainViewModel; val screenName = when (route) { RouteN.Template -> IScreenNavigationTracker.ScreenName.Template; RouteN.Main -> IScreenNavigationTracker.ScreenName.Main; RouteN.Debug -> IScreenNavigationTracker.ScreenName.Debug; RouteN.Onboarding -> IScreenNavigationTracker.ScreenName.Onboarding; RouteN.Search -> IScreenNavigationTracker.ScreenName.Search; RouteN.SearchHistory -> IScreenNavigationTracker.ScreenName.History; RouteN.Settings -> IScreenNavigationTracker.ScreenName.Settings; RouteN.SpeechRecognitionSettings -> IScreenNavigationTracker.ScreenName.SpeechRecognitionSettings; RouteN.SearchRequest -> IScreenNavigationTracker.ScreenName.SearchRequest; RouteN.Conversation -> IScreenNavigationTracker.ScreenName.Conversation; RouteN.ImageGallery -> IScreenNavigationTracker.ScreenName.ImageGallery; RouteN.HtmlBanner -> IScreenNavigationTracker.ScreenName.HtmlBanner; RouteN.HtmlBannerMultiPage -> IScreenNavigationTracker.ScreenName.HtmlBannerMultiPage; RouteN.Login -> IScreenNavigationTracker.ScreenName.Login; RouteN.Account -> IScreenNavigationTracker.ScreenName.Account; RouteN.Unknown -> IScreenNavigationTracker.ScreenName.Unknown }; vm.navigationTracker.trackScreen(screenName); Unit }
private fun invoke_022(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as ModelsViewModel; vm.viewModelScope.launch(block = SetSearchModeJob(value, vm, null)); Unit }
private fun invoke_023(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as DebugViewModel; vm.viewModelScope.launch(block = SuspendBooleanAction(vm, value, null)); Unit }
private fun invoke_024(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as DebugViewModel; vm.viewModelScope.launch(block = SuspendFlagCollectAction(vm, value, null)); Unit }
private fun invoke_025(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as DebugViewModel; vm.viewModelScope.launch(block = SuspendFlagAction(vm, value, null)); Unit }
private fun invoke_026(p1: Any?): Any? = run { val value = p1 as Boolean; val vm = this.receiver as DebugViewModel; vm.viewModelScope.launch(block = FlagSuspendAction(vm, value, null)); Unit }
/**
 * Counting holds the tracker's lock, so these updates are serialised with any other code that
 * locks the same tracker.
 */
private fun invoke_027(p1: Any?): Any? = run { val amount = (p1 as Number).toLong(); val tracker = this.receiver as p4.e_2; synchronized(tracker) { tracker.p("events", amount) }; Unit }
private fun invoke_028(p1: Any?): Any? = run { val amount = (p1 as Number).toLong(); val tracker = this.receiver as p4.e_2; synchronized(tracker) { tracker.p("identifys", amount) }; Unit }
/**
 * Unlike the two counters above, this one is only updated when tracker.d is at least 4.
 */
private fun invoke_029(p1: Any?): Any? = run { val amount = (p1 as Number).toLong(); val tracker = this.receiver as p4.e_2; synchronized(tracker) { if (tracker.d >= 4) { tracker.p("identify_interceptor", amount) } }; Unit }
}
