package app.home

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.ui.dialog.DialogActionHandler

/**
 * The home column beside the drawer: the top bar and the main content, with a full-size layer
 * that calls onMenuClick while the drawer is open (DialogActionHandler kind 2, called with this
 * composer).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeContent(drawerState: DrawerState, onMenuClick: () -> Unit, homeState: State<*>, onHomeAction: () -> Unit) {
    DialogActionHandler(drawerState, onMenuClick, homeState as MutableState<Any?>, onHomeAction)
        .invoke(currentComposer, 0)
}
