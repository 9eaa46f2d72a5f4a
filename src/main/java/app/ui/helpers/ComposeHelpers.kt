package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.conversation2.ConversationUi
import app.conversation2.ConversationUiId
import app.conversation2.SearchRetry
import app.home.Authorized
import app.home.NavigationEntry
import app.ui.auth.LoginButton
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing

/** Screen bodies the screens draw through one name. */
object ComposeHelpers {
    /**
     * The history list: pulled down it refreshes (onRefresh; the indicator shows while
     * refreshState is SearchRetry, the pages loading). Guests get the login button first; each thread opens on a
     * tap and asks to be deleted with its delete button; the clear button at the end asks to
     * delete them all. [listState] keeps the list's scroll position.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderHistoryScreen(
        isGuest: State<Boolean>,
        refreshState: State<Any>,
        conversations: State<List<ConversationUi>>,
        onRefresh: () -> Unit,
        onClearHistoryClick: () -> Unit,
        onItemClick: (ConversationUiId, ConversationUi.Action) -> Unit,
        onLoginClick: () -> Unit,
        modifier: Modifier = Modifier,
        listState: LazyListState = rememberLazyListState(),
    ) {
        val spacing = LocalSpacing.current
        PullToRefreshBox(
            isRefreshing = refreshState.value == SearchRetry,
            onRefresh = onRefresh,
            modifier = modifier.fillMaxSize(),
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                if (isGuest.value) {
                    item {
                        LoginButton(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.mediumMargin, vertical = spacing.smallMargin),
                            onClick = onLoginClick,
                        )
                    }
                }
                items(conversations.value, key = { it.id }) { conversation ->
                    val id = ConversationUiId(conversation.id)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick(id, ConversationUi.Action.OPEN) }
                            .padding(horizontal = spacing.mediumMargin, vertical = spacing.smallMargin),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(conversation.title.asString(), style = LocalAppTypography.current.titleStyle, maxLines = 1)
                            Text(conversation.text.asString(), style = LocalAppTypography.current.body, maxLines = 2)
                            Text(conversation.time.asString(), style = LocalAppTypography.current.itemLabel)
                        }
                        IconButton(onClick = { onItemClick(id, ConversationUi.Action.DELETE) }) {
                            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.history_delete_item))
                        }
                    }
                }
                if (conversations.value.isNotEmpty()) {
                    item {
                        TextButton(onClick = onClearHistoryClick, modifier = Modifier.fillMaxWidth().padding(spacing.smallMargin)) {
                            Text(stringResource(R.string.history_clear))
                        }
                    }
                }
            }
        }
    }

    /** Two floats packed as Compose packs an offset: x's bits high, y's bits low. */
    fun packFloatPair(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * The drawer's signed-in user entry (as DrawerPanel draws it): its title and the account name;
     * a tap hands the entry to [onClick].
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun renderDrawerItemRow(user: Authorized, onClick: Function1<*, *>) {
        val spacing = LocalSpacing.current
        val typography = LocalAppTypography.current
        Column(
            modifier = Modifier.fillMaxWidth().clickable { (onClick as (Any?) -> Any?)(user) }
                .padding(horizontal = spacing.mediumMargin, vertical = spacing.smallMargin),
        ) {
            Text(user.title.asString(), style = typography.titleStyle)
            Text(user.accountName.asString(), style = typography.itemLabel)
        }
    }

    /** A drawer entry (as DrawerPanel draws its items): its title; a tap hands the entry to [onClick]. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun renderDrawerNavItem(entry: NavigationEntry, onClick: Function1<*, *>) {
        val spacing = LocalSpacing.current
        Text(
            entry.title.asString(),
            style = LocalAppTypography.current.menuItem,
            modifier = Modifier.fillMaxWidth().clickable { (onClick as (Any?) -> Any?)(entry) }
                .padding(horizontal = spacing.mediumMargin, vertical = spacing.smallMargin),
        )
    }
}
