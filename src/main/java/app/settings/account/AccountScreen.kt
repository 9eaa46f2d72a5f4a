/*
 * Renders the account username screen. AccountScreen turns the view model's three StateFlows into
 * lifecycle-aware Compose State and passes them to the private AccountContent, along with method
 * references for every user action. AccountContent draws a header with a back button and title,
 * the username input, and a bottom action button. That button either asks the view model to save
 * or reports a validation error, depending on the current input state. The content is registered
 * as a haze source, so while progress is loading a fading overlay can blur it through the same
 * HazeState.
 */
package app.settings.account

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.text.TextResource
import app.ui.theme.LocalColors
import app.ui.theme.LocalSpacing
import app.ui.util.ActionButton
import app.ui.util.AppDivider
import app.ui.util.BackButton
import app.compose.helpers.ConversationButtonHolder
import app.ui.util.ScreenTitle
import app.ui.util.SearchInputLayout
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

@Composable
internal fun AccountScreen(viewModel: AccountSettingsViewModel) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so values
    // emitted in the background show up when the screen returns. The State holders themselves are
    // passed down, so the reads happen inside AccountContent.
    val progressState = viewModel.progressState.collectAsStateWithLifecycle()
    val usernameState = viewModel.usernameState.collectAsStateWithLifecycle()
    val saveState = viewModel.saveState.collectAsStateWithLifecycle()

    // Typing and clearing both go to view model methods that overwrite the field's text, so the
    // clear callback carries the replacement text rather than being a bare event.
    AccountContent(
        progressState = progressState,
        usernameState = usernameState,
        saveState = saveState,
        onBackClick = viewModel::onBackBtnClicked,
        onUsernameChange = viewModel::onChangeValue,
        onClearInputClick = viewModel::onSetValue,
        onNextClick = viewModel::onBtnMainClicked,
        onDisallowedTextEnter = viewModel::onValidationError,
    )
}

@Composable
private fun AccountContent(
    progressState: State<ProgressState>,
    usernameState: State<InputScreenState>,
    saveState: State<SaveState>,
    onBackClick: () -> Unit,
    onUsernameChange: (String) -> Unit,
    onClearInputClick: (String) -> Unit,
    onNextClick: () -> Unit,
    onDisallowedTextEnter: () -> Unit,
) {
    // Gets the same onBackClick as the visible BackButton, so both paths end in the view model's
    // back handling.
    ConversationButtonHolder(
        interactive = false,
        onBackButtonClick = { onBackClick() },
    )

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Remembered across recompositions so the haze source and the loading overlay share one
        // state; a fresh HazeState on each recomposition would disconnect them.
        val hazeState = remember { HazeState() }

        // Marks this whole subtree as the content that the loading overlay blurs.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .haze(hazeState),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalColors.current.background)
                    .statusBarsPadding()
                    .navigationBarsPadding(),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BackButton(
                        modifier = Modifier.padding(start = LocalSpacing.current.contentMargin),
                        onClick = onBackClick,
                    )
                    ScreenTitle(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LocalSpacing.current.contentMargin),
                        TextResource(2131886108).asString(),
                    )
                }

                AppDivider()

                // Read during composition, so any change to the input recomposes this scope. The
                // click lambda below then captures the fresh value, and isCorrect reflects the
                // latest text.
                val usernameValue = usernameState.value

                SearchInputLayout(
                    Modifier.fillMaxWidth(),
                    usernameState,
                    onUsernameChange,
                    onClearInputClick,
                )

                // Takes the remaining height of the Column, pushing the action button down to the
                // bottom of the screen.
                Spacer(Modifier.weight(1f))

                // Validation is decided here, not in the view model. When isCorrect is false the
                // save path is skipped entirely, and the view model instead flags the field and
                // shows the short-name message. imePadding keeps the button above the soft
                // keyboard.
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .padding(horizontal = LocalSpacing.current.margin2)
                        .padding(bottom = LocalSpacing.current.bottomMargin),
                    buttonText = TextResource(2131886107),
                    onClickListener = {
                        if (usernameValue.isCorrect) onNextClick() else onDisallowedTextEnter()
                    },
                )
            }
        }

        // Blurred overlay shown while the progress state is loading
        AnimatedVisibility(
            visible = progressState.value == ProgressState.Loading,
            enter = fadeIn(tween(100)),
            exit = fadeOut(tween(100)),
        ) {
            // Uses the shared HazeState so the backdrop blurs the content registered above; fading
            // in and out each take 100 ms.
            AnimatedVisibilityContent(hazeState)
        }
    }
}
