package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.SuccessLogout
import app.auth.AccountRepositoryImpl
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.auth.AccountState
import app.account.AuthTokenSyncer
import app.account.ChatListEvent
import app.account.ConversationMapper
import app.account.ConversationWithMessages
import app.account.ConversationSearchManager
import app.account.ErrorNotifier
import app.account.NotificationEvent
import app.account.ThemeEvent
import app.account.TrackingConsentController
import app.analytics.AnalyticsTracker
import app.notification.HistoryState
import app.startup.NetworkAvailableUseCase
import app.ui.dialog.NoOpSignal
import app.ui.helpers.DialogState
import kotlinx.coroutines.flow.MutableStateFlow
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

/**
 * The home screen's view model beside the drawer (NavigationLambda's `RepositoryDefinition(24)`):
 * the drawer's open flag, its chats, the home items, the clear/delete confirmation, the logout
 * dialog and the consent answer. The constructor takes the types the definition resolves; the
 * members below give them the names the drawer's actions use.
 */
class HomeViewModel(
    val navigator: INavigator,
    val analytics: AnalyticsTracker,
    val networkAvailableUseCase: NetworkAvailableUseCase,
    private val notificationEvent: NotificationEvent,
    val authInteractor: AuthTokenSyncer,
    val accountAnalyticsInteractor: ThemeEvent,
    val consentInteractor: TrackingConsentController,
    val conversationInteractor: ConversationSearchManager,
    val notificationPermissionMarkAsShownUseCase: HistoryState,
) : ViewModel() {
    internal val toastInteractor get() = notificationEvent as ErrorNotifier

    init {
        // A logout that leaves a guest account is tracked as logout_made, unless it came from
        // deleting the account (LogoutOnGuestContinuation).
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            combine(
                authInteractor.eventFlow.filterIsInstance<SuccessLogout>(),
                (authInteractor.accountRepository as AccountRepositoryImpl).accountStateFlow.filterIsInstance<AccountState.Guest>(),
                LogoutOnGuestContinuation(this@HomeViewModel, null) as suspend (SuccessLogout, AccountState.Guest) -> Unit,
            ).collect()
        }
    }

    /** The actions read the tracker and the app-hide command through this name. */
    val analyticsInteractor: HomeViewModel get() = this

    /** Moves the app to the background (the back press on home). */
    fun appHide() = navigator.appHide()

    /** Whether the prompt shows; null until it is first set (setPromptShown). */
    val notificationPromptState = MutableStateFlow<Boolean?>(null)
    val notificationPrompt get() = notificationPromptState
    val promptShownState get() = notificationPromptState

    fun setPromptShown(shown: Boolean) {
        notificationPromptState.value = shown
    }

    /** The drawer's chats with their refresh state (ConversationMapper.toHistory). */
    val tabsState = MutableStateFlow<HistoryStateContainerUi?>(null)

    /** The clear-history or delete-one confirmation; DialogState() while it is closed. */
    val settingsState = MutableStateFlow(DialogState())

    /** The conversation the confirmation is about; null when the whole history is to be cleared. */
    var pendingConversationId: Conversation.Id? = null

    /** The logout confirmation. */
    val userState = MutableStateFlow(AccountLogoutDialogState(dialog = NoOpSignal))

    init {
        // The drawer's chats: the stored conversations (newest first) with the list's load state.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            combine(conversationInteractor.observeConversationUpdates(), conversationInteractor.conversationIdFlow) { items, state ->
                ConversationMapper().toHistory(items as List<ConversationWithMessages>, state as ChatListEvent, this@HomeViewModel)
            }.collect()
        }
    }
}
