/*
 * Renders the login screen from the view model's state and wires four remembered dispatchers to
 * its controls. The state is compared with the sign-in-running object to switch the login button
 * between enabled text and a disabled spinner. Close, terms and privacy stay active in every
 * state.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.debug.ScreenActionDispatcher
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing

/**
 * The login screen: close (top end), the title, the Google sign-in button and the terms and
 * privacy links. The actions are the view model's (ScreenActionDispatcher 4 close, 5 Google
 * sign-in, 6 terms, 7 privacy). While a sign-in runs the button shows progress and takes no taps.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // last value stays on screen until collection resumes.
    val state = viewModel.uiStateHolder.collectAsStateWithLifecycle()
    // Keyed on viewModel, so each dispatcher is built once per view model and the same instance is
    // reused on recomposition. The number picks which view-model action it runs.
    val onClose = remember(viewModel) { ScreenActionDispatcher(4, viewModel) }
    val onLogin = remember(viewModel) { ScreenActionDispatcher(5, viewModel) }
    val onTerms = remember(viewModel) { ScreenActionDispatcher(6, viewModel) }
    val onPrivacy = remember(viewModel) { ScreenActionDispatcher(7, viewModel) }
    val spacing = LocalSpacing.current
    // This is equality with the data object, so both idle and closed leave the button enabled.
    val signingIn = state.value == LoginStateFlag
    // The insets padding keeps the top-end close button and the centered column clear of the
    // status and navigation bars.
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.login_close))
        }
        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth().padding(horizontal = spacing.mediumMargin),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(spacing.mediumMargin),
        ) {
            Text(stringResource(R.string.login_title), style = LocalAppTypography.current.headline, color = LocalAppColors.current.textPrimary)
            // Disabling the button while signing in means a second tap cannot start another
            // sign-in until the state leaves LoginStateFlag.
            Button(onClick = onLogin, enabled = !signingIn, modifier = Modifier.fillMaxWidth()) {
                if (signingIn) CircularProgressIndicator() else Text(stringResource(R.string.login_google))
            }
            // Terms and privacy sit side by side, centered under the sign-in button.
            Row(horizontalArrangement = Arrangement.Center) {
                TextButton(onClick = onTerms) { Text(stringResource(R.string.login_terms)) }
                TextButton(onClick = onPrivacy) { Text(stringResource(R.string.login_privacy)) }
            }
        }
    }
}
