/*
 * Runs one of many view-model actions as a no-argument function, choosing the action from
 * actionId. invoke casts this.receiver to the view model type that the id expects, so an id paired
 * with a receiver of another type fails with a ClassCastException. Suspending work is launched on
 * viewModelScope, which androidx cancels when the view model is cleared. Work for cases 3 and 10
 * goes through the scope provider's appScope or a manager instead.
 */
package app.actions2
import X.*

import androidx.lifecycle.viewModelScope
import app.account.AppStartupInteractor
import app.account.ConversationSearchManager
import app.account.DateStateController
import app.account.ErrorNotifier
import app.account.SpeechRecognitionManager
import app.account.StatusType
import app.chat.attach.AttachBottomSheetStateUi
import app.chat.attach.AttachResetDelay
import app.chat.attach.InputActive
import app.chat.attach.InputIdle
import app.chat.attach.InputText
import app.chat.attach.ModelsViewModel
import app.actions.onCloseBottomSheet
import app.actions.refreshModelJob
import app.content.ResourceText
import app.conversation2.SearchViewModel
import app.debug.DebugScreenClosed
import app.debug.DebugScreenContent
import app.debug.DebugViewModel
import app.main.MainViewModel
import app.startup.NetworkStatusChecker
import app.ui.dialog.DefaultDialogStyle
import app.ui.helpers.DialogState
import app.ui.helpers.ToolbarState
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs
import state.StateReceiver
import visibility.VisibilityLevel

/**
 * Every constructor argument except actionId is passed to o_2, in the order arity, flag, owner,
 * receiver, name, signature. actionId alone picks the branch in invoke.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flag: Int,
    val actionId: Int
) : () -> Any?, o_2(arity, flag, owner, receiver, name, signature) {
    override fun invoke() {
        when (actionId) {
            0 -> (this.receiver as ModelsViewModel).onAttachImageClick()
            1 -> {
                val receiver = this.receiver as ModelsViewModel
                // Launching lets invoke return at once while refreshModelJob suspends.
                receiver.viewModelScope.launch {
                    receiver.refreshModelJob()
                }
            }
            2 -> (this.receiver as ModelsViewModel).onCloseBottomSheet()
            3 -> {
                val receiver = this.receiver as ConversationViewModel
                // The voice input text is cleared first, so it is already empty before the
                // recognition cancel runs.
                receiver.voiceInputState.value = InputText("")
                val speechRecognitionManager = receiver.speechRecognitionManager as SpeechRecognitionManager
                // The cancel runs on appScope() from the scope provider, not on viewModelScope.
                speechRecognitionManager.scopeProvider.appScope().launch {
                    speechRecognitionManager.cancelRecognition()
                }
            }
            4 -> {
                val errorNotifier = (this.receiver as ConversationViewModel).errorNotifier as ErrorNotifier
                errorNotifier.showMessage(
                    errorNotifier.resourcesRepository.getText(ResTextName.SPEECH_RECOGNITION_FAILURE)
                )
            }
            5 -> {
                val receiver = this.receiver as ConversationViewModel
                // The conversation value is read twice, once for each id. If either read is null,
                // nothing is loaded and the branch does nothing.
                val conversation = receiver.currentConversation
                val value = conversation.value
                if (value != null) {
                    val idLocal = value.idLocal
                    val value1 = conversation.value
                    if (value1 != null) {
                        val idRemote = value1.idRemote
                        receiver.viewModelScope.launch {
                            receiver.loadConversation(idLocal, idRemote)
                        }
                    }
                }
            }
            6 -> {
                val voiceInputState = (this.receiver as ConversationViewModel).voiceInputState
                // Only an InputActive state is reset to empty text. Idle and text states stay as
                // they are.
                when (voiceInputState.value) {
                    InputIdle -> Unit
                    is InputActive -> voiceInputState.value = InputText("")
                    is InputText -> Unit
                }
            }
            7 -> (this.receiver as StateReceiver).stop()
            8 -> (this.receiver as SearchViewModel).navigator.navigateBack()
            9 -> {
                val receiver = this.receiver as SearchViewModel
                val page = NavigationItem.HtmlBannerMultiPage(BannerArgs("banner_pro_plate"))
                receiver.navigator.navigateTo(page)
            }
            10 -> ((this.receiver as SearchViewModel).conversationInteractor as ConversationSearchManager).startObserving()
            11 -> {
                val receiver = this.receiver as SearchViewModel
                // The pending deletion target is cleared before the confirmation dialog opens. The
                // dialog has two resource texts and the default style.
                receiver.conversationToDelete = null
                receiver.dialogState.value =
                    DialogState(ResourceText(2131886237), ResourceText(2131886236), DefaultDialogStyle)
            }
            12 -> {
                val receiver = this.receiver as SearchViewModel
                val login = NavigationItem.Login(LoginArgs(LoginArgs.LaunchSource.HISTORY))
                receiver.navigator.navigateTo(login)
            }
            13 -> {
                val receiver = this.receiver as SearchViewModel
                // When the network is unavailable, the no-internet error is shown and
                // deleteHistory is skipped.
                if (!(receiver.networkChecker as NetworkStatusChecker).isNetworkAvailable()) {
                    (receiver.errorNotifier as ErrorNotifier).showNoInternetError()
                } else {
                    receiver.viewModelScope.launch {
                        receiver.deleteHistory()
                    }
                }
                // The dialog is reset in both paths. Because deleteHistory is only launched, the
                // dialog closes before the deletion completes.
                receiver.dialogState.value = DialogState()
            }
            // The dialog is dismissed with no other effect.
            14 -> (this.receiver as SearchViewModel).dialogState.value = DialogState()
            15 -> (this.receiver as MainViewModel).toolbarState.value = ToolbarState(3)
            16 -> {
                val attachState = (this.receiver as ModelsViewModel).webSearchModelsState
                // The current fileWrapper is carried into the new state so that only the
                // visibility changes.
                val fileWrapper = attachState.value.fileWrapper
                attachState.value = AttachBottomSheetStateUi(VisibilityLevel.Visible, fileWrapper)
            }
            17 -> {
                val receiver1 = this.receiver as ModelsViewModel
                val bottomSheetState = receiver1.bottomSheetState
                // copy keeps every other field of the sheet state and sets only visibility to
                // Visible.
                bottomSheetState.value = bottomSheetState.value.copy(visibility = VisibilityLevel.Visible)

                // AttachResetDelay is built with this view model and runs after the sheet state
                // has been set.
                receiver1.viewModelScope.launch {
                    AttachResetDelay(receiver1).reset()
                }
            }
            20 -> {
                val receiver = this.receiver as DebugViewModel
                // With content on screen, the state is refreshed. With the screen closed, the user
                // is sent back instead.
                when (receiver.stateInteractor.screenState.value) {
                    is DebugScreenContent -> receiver.viewModelScope.launch {
                        receiver.refreshState()
                    }
                    DebugScreenClosed -> receiver.navigator.navigateBack()
                }
            }
            21 -> (this.receiver as DebugViewModel).debugScreenInteractor
            22 -> {
                val receiver = this.receiver as DebugViewModel
                receiver.viewModelScope.launch {
                    receiver.testCheckAppVersion()
                }
            }
            23 -> {
                val contentDataInteractor =
                    ((this.receiver as DebugViewModel).debugScreenInteractor as AppStartupInteractor)
                        .contentDataInteractor as DateStateController
                // The status is set to COMMON_ERROR before doWork, so doWork starts from that
                // status.
                contentDataInteractor.statusState.value = StatusType.COMMON_ERROR
                contentDataInteractor.doWork()
            }
            24 -> {
                val receiver = this.receiver as DebugViewModel
                receiver.viewModelScope.launch {
                    receiver.copyStartText()
                }
            }
            25 -> {
                val receiver = this.receiver as DebugViewModel
                receiver.viewModelScope.launch {
                    receiver.refreshState()
                }
            }
            26 -> {
                val receiver = this.receiver as DebugViewModel
                // The same HtmlBannerMultiPage destination as case 9 is used, but with the
                // "show_onboarding" banner argument.
                val page = NavigationItem.HtmlBannerMultiPage(BannerArgs("show_onboarding"))
                receiver.navigator.navigateTo(page)
            }
            27 -> {
                val receiver = this.receiver as DebugViewModel
                receiver.viewModelScope.launch {
                    receiver.resetDebugData()
                }
            }
            28 -> {
                val receiver = this.receiver as DebugViewModel
                receiver.viewModelScope.launch {
                    receiver.navigateToBetaDeclaration()
                }
            }
            else -> {
                // Every id without a branch reaches here, for example 18, 19, 29 or a negative id.
                // The cast runs first, so a receiver that is not a DebugViewModel throws
                // ClassCastException rather than the custom Throwable.
                this.receiver as DebugViewModel
                throw Throwable("Custom crash from debug panel")
            }
        }
    }

}
