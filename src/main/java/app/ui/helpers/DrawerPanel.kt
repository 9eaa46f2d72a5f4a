/*
 * Draws the navigation drawer's column from top to bottom: the user block, the new-chat button,
 * the history entry, the scrolling chat list and the settings entry. Its two states are read
 * untyped and checked with safe casts, so a value of another type leaves its part out. A user
 * value that is not a NavigationEntry gives no user block, and a chats value that is not a
 * HistoryStateContainerUi gives an empty list. Each tap only calls one of the handlers with the
 * entry, chat id or action it concerns. The one exception is Log out, which reaches the home view
 * model itself.
 */
package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.conversation2.ConversationUi.Action
import app.debug.ScreenActionDispatcher
import app.home.Authorized
import app.home.HomeViewModel
import org.koin.compose.viewmodel.koinViewModel
import app.home.ConversationUi
import app.home.HistoryStateContainerUi
import app.home.NavigationEntry
import app.home.ui.PrimaryHomeItem
import app.home.ui.SecondaryHomeItem
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing

/**
 * The drawer's panel: the user's entry (userState's NavigationEntry, when it holds one; a tap calls
 * onProfileClick), the new-chat button, the history entry (handed to onItemClick), the chats of
 * chatsState (a HistoryStateContainerUi: a tap asks to open a chat, its delete button to delete
 * it, through onChatAction(id, action)) and the settings entry (onSettingsClick).
 */
@Composable
fun DrawerPanel(
    modifier: Modifier,
    chatsState: State<*>,
    userState: State<*>,
    onItemClick: (Any?) -> Unit,
    onNewChatClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onProfileClick: () -> Unit,
    onChatAction: (Any?, Any?) -> Unit,
) {
    // Theme values are read once per composition and shared by every row below.
    val spacing = LocalSpacing.current
    val typography = LocalAppTypography.current
    // One modifier for all clickable rows; callers put clickable before it, so the padding is part
    // of the tap area too.
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = spacing.mediumMargin, vertical = spacing.smallMargin)
    // The column fills the drawer's height, so the weighted chat list below can take whatever
    // height is left.
    Column(modifier = modifier.fillMaxHeight()) {
        (userState.value as? NavigationEntry)?.let { user ->
            Column(modifier = Modifier.clickable(onClick = onProfileClick).then(rowModifier)) {
                Text(user.title.asString(), style = typography.titleStyle)
                // Only a signed-in (Authorized) user has an account name line; other entries show
                // just their title.
                if (user is Authorized) Text(user.accountName.asString(), style = typography.itemLabel)
            }
            // A signed-in user's Log out opens the main screen's confirmation (its view model's ScreenActionDispatcher 15).
            if (user is Authorized) {
                // The view model is looked up only inside this branch, so guests' drawers never
                // request it.
                val home = koinViewModel<HomeViewModel>()
                TextButton(onClick = { ScreenActionDispatcher(15, home)() }, modifier = Modifier.padding(horizontal = spacing.smallMargin)) {
                    Text(stringResource(R.string.drawer_logout))
                }
            }
        }
        // The new-chat button sits below the user block, or at the top when there is no user
        // entry.
        TextButton(onClick = onNewChatClick, modifier = Modifier.padding(horizontal = spacing.smallMargin)) {
            Text(stringResource(R.string.drawer_new_chat))
        }
        // The history entry passes the PrimaryHomeItem object itself to onItemClick, not an id.
        Text(
            PrimaryHomeItem.title.asString(),
            style = typography.menuItem,
            modifier = Modifier.clickable { onItemClick(PrimaryHomeItem) }.then(rowModifier),
        )
        // Missing or mistyped state gives an empty list, and items that are not ConversationUi are
        // dropped. For example, a container holding two chats and one other item shows two rows.
        val chats = (chatsState.value as? HistoryStateContainerUi)?.items.orEmpty().filterIsInstance<ConversationUi>()
        // weight(1f) gives the list all the height the other rows leave, which keeps the settings
        // entry at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Rows are keyed by the chat id's value, so ids must be unique within the list or
            // LazyColumn rejects them.
            items(chats, key = { it.id.value }) { chat ->
                Row(
                    modifier = Modifier.clickable { onChatAction(chat.id, Action.OPEN) }.then(rowModifier),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted title takes the row's free width and stays on one line, so the
                    // delete button keeps its place at the end.
                    Text(chat.title.asString(), style = typography.body, maxLines = 1, modifier = Modifier.weight(1f))
                    // Delete reports the same id as the row tap, told apart only by the action.
                    IconButton(onClick = { onChatAction(chat.id, Action.DELETE) }) {
                        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.history_delete_item))
                    }
                }
            }
        }
        // The settings entry shows SecondaryHomeItem's title but calls onSettingsClick rather than
        // onItemClick.
        Text(
            SecondaryHomeItem.title.asString(),
            style = typography.menuItem,
            modifier = Modifier.clickable(onClick = onSettingsClick).then(rowModifier),
        )
    }
}
