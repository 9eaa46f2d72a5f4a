package app.home

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.actions.ActionDispatcher3
import androidx.datastore.preferences.protobuf.g0_2
import app.auth.AccountRepositoryImpl
import app.debug.ScreenActionDispatcher
import app.content.ContentFactory
import app.imagegallery.ui.ReferenceDispatcher
import app.main.MainDrawer
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.map
import org.cyridex.aisearch.models.auth.AccountState

/**
 * The Main destination's home screen (SwitchedInvoker kind 0 calls it): the burger drawer
 * (MainDrawer) around the home column (top bar and the search screen). The burger opens the drawer
 * (burger_opened); a drawer entry closes it and goes on through the home item click
 * (ReferenceDispatcher 2): History, Settings, and the user's entry (Login for a guest, Account when
 * signed in).
 */
@Composable
fun mainScreen(viewModel: HomeViewModel) {
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val isOpen = remember { mutableStateOf(false) }
    LaunchedEffect(isOpen.value) { OpenDrawerSuspend(isOpen, drawerState)(this) }
    val chatsState = viewModel.tabsState.collectAsState()
    val accountState = (viewModel.authInteractor.accountRepository as AccountRepositoryImpl).accountStateFlow
    val userState = remember(accountState) {
        accountState.map { state ->
            when (state) {
                AccountState.Guest -> AnonymousNavEntry.INSTANCE
                is AccountState.Account -> Authorized(
                    accountName = ContentFactory.createTextContent(state.email?.value ?: state.username?.value.orEmpty()),
                )
            }
        }
    }.collectAsState(AnonymousNavEntry.INSTANCE)
    val homeState = remember { mutableStateOf<Any?>(null) }
    val onItemClick = ReferenceDispatcher(2, viewModel)
    val openItem: (Any?) -> Unit = { item ->
        isOpen.value = false
        onItemClick(item)
    }
    // A listed chat's open or delete closes the drawer and runs through the app's bound reference (ActionDispatcher3 variant 10).
    val onChatAction = remember(viewModel) {
        ActionDispatcher3(2, viewModel, HomeViewModel::class.java, "onChatAction", "onChatAction(Ljava/lang/String;Lapp/conversation2/ConversationUi${'$'}Action;)V", 0, 10)
    }
    LogoutDialog(viewModel)
    // A drawer chat's delete asks first; the confirmation deletes it (ScreenActionDispatcher 9) or closes (10).
    val deleteDialog = viewModel.settingsState.collectAsState()
    g0_2.d(deleteDialog, ScreenActionDispatcher(9, viewModel), ScreenActionDispatcher(10, viewModel))
    MainDrawer(
        drawerState = drawerState,
        chatsState = chatsState,
        userState = userState,
        onChatClick = openItem,
        onNewChatClick = { isOpen.value = false },
        onSettingsClick = { openItem(SettingsNavEntry.INSTANCE) },
        onProfileClick = { openItem(userState.value) },
        onChatAction = { id, action ->
            isOpen.value = false
            onChatAction(id, action)
        },
        onMenuClick = {
            if (isOpen.value) {
                isOpen.value = false
            } else {
                viewModel.analytics.track(analytics.BurgerOpenedEvent.INSTANCE)
                isOpen.value = true
            }
        },
        homeState = homeState,
        onHomeAction = { isOpen.value = false },
    )
}

/**
 * The home screen with the Main destination's tabs controller (SwitchedInvoker 0): the back
 * bound to [navState] (bindCallbacks), then the screen.
 */
@Composable
fun mainScreen(viewModel: HomeViewModel, navState: NavHostController) {
    bindCallbacks(viewModel, navState)
    mainScreen(viewModel)
}

/**
 * The home screen's back (SwitchedInvoker 1): it pops the tabs' stack; with nothing to pop it
 * leaves the app as the home back does (ScreenActionDispatcher 8: the notification prompt
 * cleared, the app hidden).
 */
@Composable
fun bindCallbacks(viewModel: HomeViewModel, navState: NavHostController) {
    val onHomeBack = remember(viewModel) { ScreenActionDispatcher(8, viewModel) }
    BackHandler { if (!navState.popBackStack()) onHomeBack() }
}

/**
 * The home screen in its full-parameter form (ScreenContentInvoker restarts it): the back pops
 * [navState]'s stack, with nothing to pop it runs [onBack]; the drawer around the home column
 * (MainDrawer) takes, by position, the first three states (chats, user, home), the first
 * one-argument callback (a chat's click), the three clicks after it (new chat, settings, profile),
 * the two-argument callback (a chat's action) and the two clicks after that (menu, home action).
 * The other states and callbacks are taken and not used.
 *
 * This is the Java entry of [ContentLayoutBody] under the name and form ScreenContentInvoker calls (its
 * arguments, the composer and one changed word): the body runs as a composable lambda.
 */
fun contentLayout(
    navState: NavHostController,
    chatsState: State<*>,
    userState: State<*>,
    homeState: State<*>,
    state4: State<*>,
    state5: State<*>,
    state6: State<*>,
    state7: State<*>,
    state8: State<*>,
    onBack: () -> Unit,
    onChatClick: (Any) -> Unit,
    onValue: (Any) -> Unit,
    onNewChatClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onProfileClick: () -> Unit,
    onClick4: () -> Unit,
    onClick5: () -> Unit,
    onClick6: () -> Unit,
    onChatAction: (Any, Any) -> Unit,
    onMenuClick: () -> Unit,
    onHomeAction: () -> Unit,
    onClick9: () -> Unit,
    onClick10: () -> Unit,
    onClick11: () -> Unit,
    onClick12: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        ContentLayoutBody(navState, chatsState, userState, homeState, state4, state5, state6, state7, state8, onBack, onChatClick, onValue, onNewChatClick, onSettingsClick, onProfileClick, onClick4, onClick5, onClick6, onChatAction, onMenuClick, onHomeAction, onClick9, onClick10, onClick11, onClick12)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun ContentLayoutBody(
    navState: NavHostController,
    chatsState: State<*>,
    userState: State<*>,
    homeState: State<*>,
    state4: State<*>,
    state5: State<*>,
    state6: State<*>,
    state7: State<*>,
    state8: State<*>,
    onBack: () -> Unit,
    onChatClick: (Any) -> Unit,
    onValue: (Any) -> Unit,
    onNewChatClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onProfileClick: () -> Unit,
    onClick4: () -> Unit,
    onClick5: () -> Unit,
    onClick6: () -> Unit,
    onChatAction: (Any, Any) -> Unit,
    onMenuClick: () -> Unit,
    onHomeAction: () -> Unit,
    onClick9: () -> Unit,
    onClick10: () -> Unit,
    onClick11: () -> Unit,
    onClick12: () -> Unit,
) {
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    BackHandler { if (!navState.popBackStack()) onBack() }
    MainDrawer(
        drawerState = drawerState,
        chatsState = chatsState,
        userState = userState,
        onChatClick = onChatClick,
        onNewChatClick = onNewChatClick,
        onSettingsClick = onSettingsClick,
        onProfileClick = onProfileClick,
        onChatAction = onChatAction,
        onMenuClick = onMenuClick,
        homeState = homeState,
        onHomeAction = onHomeAction,
    )
}
