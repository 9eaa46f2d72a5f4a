package app.ui.helpers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.conversation2.ConversationUi

/**
 * The history list under the name the home screen's content calls (ComposeHelpers.renderHistoryScreen):
 * the guest flag, the refresh state and the conversations, the refresh, clear-history and login
 * actions, and the item action (conversation id, ConversationUi.Action).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HistoryList(
    modifier: Modifier,
    listState: LazyListState,
    isGuest: State<*>,
    refreshState: State<*>,
    conversations: State<*>,
    onRefresh: () -> Unit,
    onClearHistoryClick: () -> Unit,
    onLoginClick: () -> Unit,
    onItemClick: (Any?, Any?) -> Unit,
) = ComposeHelpers.renderHistoryScreen(
    isGuest as State<Boolean>,
    refreshState as State<Any>,
    conversations as State<List<ConversationUi>>,
    onRefresh,
    onClearHistoryClick,
    { id, action -> onItemClick(id, action) },
    onLoginClick,
    modifier,
    listState,
)
