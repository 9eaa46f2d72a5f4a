package app.drawer

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.home.ScreenContent

/**
 * The drawer's sheet: its panel sized to the sheet's width (ScreenContent variant 1) with the
 * chats, the user, and the chat, new-chat, settings, profile and chat-action callbacks.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DrawerContent(
    drawerState: DrawerState,
    chatsState: State<*>,
    userState: State<*>,
    onChatClick: (Any) -> Unit,
    onNewChatClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onProfileClick: () -> Unit,
    onChatAction: (Any, Any) -> Unit,
) {
    ModalDrawerSheet(drawerState) {
        ScreenContent(
            chatsState,
            userState,
            onChatClick as (Any?) -> Unit,
            onNewChatClick,
            onSettingsClick,
            onProfileClick,
            onChatAction as (Any?, Any?) -> Unit,
            1,
        )(this)
    }
}
