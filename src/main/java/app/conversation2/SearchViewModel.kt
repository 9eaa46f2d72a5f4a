package app.conversation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountService
import app.account.ConversationListener
import app.account.ConversationSearchManager
import app.account.ErrorNotifier
import app.account.NotificationEvent
import app.account.SearchEvent
import app.analytics.ProposedSearchAnalytics
import app.compose.LimitsViewModel
import app.startup.NetworkAvailableUseCase
import app.ui.helpers.DialogState
import app.analytics.ConsentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.content.ResourceText
import app.startup.NetworkStatusChecker
import app.ui.dialog.DefaultDialogStyle
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

/**
 * The history screen's view model (route SearchHistory), built by the Koin definition: the
 * conversations synced from the server, the empty state with its login button for guests, pull to
 * refresh, opening or deleting one conversation, and clearing the whole history. The constructor
 * takes the types the definition resolves; the members below give them the names the screen and
 * its actions use.
 */
class SearchViewModel(
    val premiumInteractor: LimitsViewModel,
    val conversationListener: ConversationListener,
    val accountEvent: SearchEvent,
    val notificationEvent: NotificationEvent,
    val networkChecker: NetworkAvailableUseCase,
    val trackerHistoryScreenEvents: ProposedSearchAnalytics,
    val consentState: ConsentState,
    val navigator: INavigator,
) : ViewModel() {
    internal val conversationInteractor: ConversationSearchManager get() = conversationListener as ConversationSearchManager
    val accountInteractor: AccountService get() = accountEvent as AccountService
    internal val toastInteractor: ErrorNotifier get() = notificationEvent as ErrorNotifier
    internal val errorNotifier: ErrorNotifier get() = toastInteractor
    val _navigator: INavigator get() = navigator

    val mutableScreenState = MutableStateFlow<Any>(EmptyHistory)
    val screenState: StateFlow<Any> get() = mutableScreenState
    val refreshState = MutableStateFlow<Any>(IdleRefresh)
    val mutableIsGuest = MutableStateFlow(false)
    val isGuest: StateFlow<Boolean> get() = mutableIsGuest
    val mutableConversations = MutableStateFlow<List<ConversationUi>>(emptyList())
    val conversations: StateFlow<List<ConversationUi>> get() = mutableConversations

    /** The delete confirmation; the empty state hides it. */
    val dialogState = MutableStateFlow(DialogState())
    val mutableResults: MutableStateFlow<DialogState> get() = dialogState
    val deleteDialogState: StateFlow<DialogState> get() = dialogState

    /** The conversation the delete dialog is about; null when the whole history is to be cleared. */
    var conversationToDelete: Conversation.Id? = null
    var conversationId: Conversation.Id?
        get() = conversationToDelete
        set(value) { conversationToDelete = value }
    val conversationIdState: Conversation.Id? get() = conversationToDelete

    init {
        viewModelScope.launch { LoadConversationsSuspend(this@SearchViewModel)() }
        viewModelScope.launch { CollectConversationsSuspend(this@SearchViewModel)() }
        // The refresh marker follows the list's load state (FlowMapper kind 28): on while pages load, off after.
        viewModelScope.launch { conversationInteractor.conversationIdFlow.collect(app.account.FlowMapper({ refreshState.value = it!! }, this@SearchViewModel)) }
    }

    /** Deletes the chosen conversation, or the whole history when none is chosen. */
    suspend fun deleteHistory() = SyncHistorySuspend(this)()

    fun onBackClicked() = navigator.navigateBack()

    fun onPremBtnClicked() = navigator.navigateTo(NavigationItem.HtmlBannerMultiPage(BannerArgs("banner_pro_plate")))

    /** Pull to refresh: the conversations are observed (and synced) again. */
    fun onRefresh() {
        conversationInteractor.startObserving()
        viewModelScope.launch { app.account.ConversationPagesLoader(conversationInteractor as ConversationSearchManager).load(this) }
    }

    /** Clearing the whole history asks first; no single conversation is chosen. */
    fun onBtnHistoryClearClicked() {
        conversationToDelete = null
        dialogState.value = DialogState(ResourceText(2131886237), ResourceText(2131886236), DefaultDialogStyle)
    }

    fun onLoginClicked() = navigator.navigateTo(NavigationItem.Login(LoginArgs(LoginArgs.LaunchSource.HISTORY)))

    /** The delete is confirmed: without network only the error shows; the dialog closes either way. */
    fun onDialogHistoryBtnDeletedClicked() {
        if (!(networkChecker as NetworkStatusChecker).isOnline()) {
            errorNotifier.showNoInternetError()
        } else {
            viewModelScope.launch { deleteHistory() }
        }
        dialogState.value = DialogState()
    }

    fun onDialogHistoryBtnCloseClicked() {
        dialogState.value = DialogState()
    }
}
