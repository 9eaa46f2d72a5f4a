/*
 * Builds the history screen from view-model flows. HistoryScreen collects six flows as
 * lifecycle-aware state and binds view-model methods as callbacks. HistoryContent lays out a top
 * bar and a divider, then either the empty state or the list renderer, and finally hands the
 * delete-dialog state to a separate call after its Box. EmptyStateContent shows a fixed headline
 * and body text, with a login button above them while the guest flag is true. State objects are
 * passed down rather than their values, so each value is read inside the composable that uses it.
 */
package app.conversation2
import X.*

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.datastore.preferences.protobuf.g0_2
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.ActionDispatcher3
import app.ui.auth.LoginButton
import app.ui.divider.AppDivider
import app.ui.helpers.ComposeHelpers
import app.ui.helpers.DialogState
import app.ui.text.ResourceText
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing
import app.ui.toolbar.TopBar
import app.ui.widgets.AppText

// Shown when the history is empty; the login button is only shown while [visible] is true.
@Composable
fun EmptyStateContent(visible: State<Boolean>, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Reading visible.value here makes this composable recompose whenever the guest flag
        // changes, adding or removing the button.
        if (visible.value) {
            LoginButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = LocalSpacing.current.itemSpacing)
                    .padding(horizontal = LocalSpacing.current.screenPadding),
                onClick = onClick,
            )
        }
        // The text block keeps screen padding on every side, so it sits below the button when the
        // button is shown and at the top otherwise.
        Column(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.screenPadding)) {
            AppText(
                text = ResourceText(2131886241),
                modifier = Modifier.fillMaxWidth(),
                style = LocalAppTypography.current.headline,
            )
            // The body line uses the primary text color at 80% alpha to set it apart from the
            // headline above.
            AppText(
                text = ResourceText(2131886240),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textPrimary.copy(alpha = 0.8f),
                style = LocalAppTypography.current.body,
            )
        }
    }
}

/**
 * This composable takes every value as State and every action as a callback, so it can be rendered
 * without a view model.
 */
@Composable
fun HistoryContent(screenState: State<Any>, isPremium: State<Boolean>, isGuest: State<Boolean>, refreshState: State<Any>, conversations: State<List<ConversationUi>>, deleteDialogState: State<DialogState>, onBackClick: () -> Unit, onPremiumClick: () -> Unit, onRefresh: () -> Unit, onClearHistoryClick: () -> Unit, onItemClick: (ConversationUiId, ConversationUi.Action) -> Unit, onLoginClick: () -> Unit, onDeleteConfirmClick: () -> Unit, onDeleteDialogClose: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background, RectangleShape)
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            TopBar(
                modifier = Modifier.padding(horizontal = LocalSpacing.current.screenPadding),
                title = rememberUpdatedState(ResourceText(2131886478)),
                isPremium = isPremium,
                onBackClick = onBackClick,
                onPremiumClick = onPremiumClick,
            )
            AppDivider()
            // The empty state needs both conditions together: for example, EmptyHistory with any
            // refresh state other than IdleRefresh still goes to the list renderer, which receives
            // refreshState.
            if (screenState.value == EmptyHistory && refreshState.value == IdleRefresh) {
                EmptyStateContent(isGuest, onLoginClick)
            } else {
                // The list path also gets isGuest and onLoginClick, so login stays reachable while
                // conversations are shown.
                ComposeHelpers.renderHistoryScreen(isGuest, refreshState, conversations, onRefresh, onClearHistoryClick, onItemClick, onLoginClick)
            }
        }
    }
    g0_2.d(deleteDialogState, onDeleteConfirmClick, onDeleteDialogClose)
}

@Composable
fun HistoryScreen(
    viewModel: SearchViewModel
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED by
    // default, so each State keeps its last value while the screen is in the background.
    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
    val isPremium = viewModel.premiumInteractor.isPremium.collectAsStateWithLifecycle()
    val refreshState = viewModel.refreshState.collectAsStateWithLifecycle()
    val isGuest = viewModel.isGuest.collectAsStateWithLifecycle()
    val conversations = viewModel.conversations.collectAsStateWithLifecycle()
    val deleteDialogState = viewModel.deleteDialogState.collectAsStateWithLifecycle()
    // A tile's open or delete runs through the app's bound reference (ActionDispatcher3 variant 8).
    val onItemConversationClicked = remember(viewModel) {
        // Because remember is keyed on viewModel, the dispatcher is built once per view model
        // instead of on every recomposition.
        ActionDispatcher3(2, viewModel, SearchViewModel::class.java, "onItemConversationClicked", "onItemConversationClicked(Ljava/lang/String;Lapp/conversation2/ConversationUi${'$'}Action;)V", 0, 8)
    }
    // onItemClick wraps the remembered dispatcher in a lambda that passes the conversation id and
    // the action straight through.
    HistoryContent(
        screenState = screenState,
        isPremium = isPremium,
        isGuest = isGuest,
        refreshState = refreshState,
        conversations = conversations,
        deleteDialogState = deleteDialogState,
        onBackClick = viewModel::onBackClicked,
        onPremiumClick = viewModel::onPremBtnClicked,
        onRefresh = viewModel::onRefresh,
        onClearHistoryClick = viewModel::onBtnHistoryClearClicked,
        onItemClick = { id, action -> onItemConversationClicked(id, action) },
        onLoginClick = viewModel::onLoginClicked,
        onDeleteConfirmClick = viewModel::onDialogHistoryBtnDeletedClicked,
        onDeleteDialogClose = viewModel::onDialogHistoryBtnCloseClicked
    )
}
