@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collectors

import app.auth.LangStore
import app.account.resolveDeviceLang
import app.preferences.toCohort
import app.preferences.toSelectedLang
import app.preferences.LimitedEventsCohortPreferences
import app.preferences.VoiceLanguageStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import org.cyridex.aisearch.models.SelectedLang

/** The name SuspendStateMachine gives the stepper. */
typealias TransformingCollector = FlowStepper

/**
 * The collectors of SuspendStateMachine's map kinds: [kind] selects the mapping of each value,
 * done with [target], before the result goes to [collector]. The continuations of its suspending
 * kinds (LanguageContinuation for 21, LanguageContinuation2 for 17, ...) re-enter [emit].
 */
class FlowStepper(
    val kind: Int,
    val collector: FlowCollector<Any?>,
    val target: Any?,
) : FlowCollector<Any?> {

    /** Kind 23, the takeWhile collector: [target] is the predicate. */
    constructor(target: Any?, collector: FlowCollector<Any?>, kind: Int) : this(kind, collector, target)

    /**
     * Kind 28, the home screen's drawer collector: [keyboard] and [focusManager] are what an
     * opening drawer closes; nothing is passed downstream.
     */
    constructor(kind: Int, keyboard: androidx.compose.ui.platform.SoftwareKeyboardController?, focusManager: androidx.compose.ui.focus.FocusManager) :
        this(kind, FlowCollector<Any?> {}, keyboard to focusManager)

    /**
     * The Boolean-typed form of [emit] (the compiled collector's unboxed emit, which
     * SuspendBooleanHolder re-enters): the same mapping of [kind].
     */
    suspend fun updateActiveFlag(flag: Boolean) = emit(flag)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // LimitedEventsStore: the stored cohort of each preferences snapshot.
            8 -> collector.emit((target as LimitedEventsCohortPreferences).toCohort(value as androidx.datastore.preferences.core.Preferences))
            // PrefsRepository: the stored voice language of each snapshot.
            9 -> collector.emit((target as VoiceLanguageStore).toSelectedLang(value as androidx.datastore.preferences.core.Preferences))
            // The settings list (SettingsCollectLambda): each app language with what the rows read
            // from the start's services, the notification permission and the consent region.
            17 -> with(target as app.account.StartupDependencies) {
                collector.emit(
                    app.account.SettingsData(
                        value as org.cyridex.aisearch.models.Lang,
                        permissionRepository.hasPermission("android.permission.POST_NOTIFICATIONS"),
                        gdprInteractor.gdprState.value == app.consent.ConsentState.Required,
                    )
                )
            }
            // HintsSaver: each stored voice-language choice becomes the voice-language list of
            // [target] (a VoiceLanguageManager): the device-language item first (enabled while no
            // language is picked), then one item per language, enabled for the picked one.
            18 -> with(target as app.account.VoiceLanguageManager) {
                val selected = value as SelectedLang
                languageState.value = listOf<app.account.FlagState>(app.account.EnabledFlagState(selected is SelectedLang.Device)) +
                    langRepository.langs.map { lang ->
                        app.account.LangConfig(lang, selected is SelectedLang.User && selected.lang == lang)
                    }
                collector.emit(Unit)
            }
            // LangStore: the stored selection as a language; the device's when none is picked.
            21 -> collector.emit(
                when (val selected = value as SelectedLang) {
                    is SelectedLang.Device -> (target as LangStore).resolveDeviceLang()
                    is SelectedLang.User -> selected.lang
                }
            )
            // takeWhile: passes values while the predicate holds, then aborts the upstream.
            23 -> if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                collector.emit(value)
            } else {
                throw AbortFlowException(this)
            }
            // ScopeLaunchSuspend: an opened drawer hides the keyboard and clears the focus.
            28 -> if (value == true) {
                val (keyboard, focusManager) = target as Pair<*, *>
                (keyboard as androidx.compose.ui.platform.SoftwareKeyboardController?)?.hide()
                (focusManager as androidx.compose.ui.focus.FocusManager).clearFocus()
            }
            else -> throw IllegalStateException("No mapping of kind $kind")
        }
    }
}
