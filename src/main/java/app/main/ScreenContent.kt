/*
 * Wraps the home screen in a modal navigation drawer. The drawer lists chats and the user. Every
 * state and callback is passed straight through without being read here.
 */
package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.drawer.DrawerContent
import app.home.HomeContent

@Composable
internal fun MainDrawer(
    drawerState: DrawerState,
    chatsState: State<*>,
    userState: State<*>,
    onChatClick: (Any) -> Unit,
    onNewChatClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onProfileClick: () -> Unit,
    onChatAction: (Any, Any) -> Unit,
    onMenuClick: () -> Unit,
    homeState: State<*>,
    onHomeAction: () -> Unit,
) {
    // Drawer can only be opened and closed programmatically.
    ModalNavigationDrawer(
        drawerContent = {
            DrawerContent(
                drawerState,
                chatsState,
                userState,
                onChatClick,
                onNewChatClick,
                onSettingsClick,
                onProfileClick,
                onChatAction,
            )
        },
        modifier = Modifier.fillMaxSize(),
        drawerState = drawerState,
        gesturesEnabled = false,
    ) {
        // HomeContent receives the same drawerState as DrawerContent, so both see one open or
        // closed state.
        HomeContent(drawerState, onMenuClick, homeState, onHomeAction)
    }
}
