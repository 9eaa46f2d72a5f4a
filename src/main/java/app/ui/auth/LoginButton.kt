/*
 * A Material 3 button whose only content is the localized sign-in label, with the tap passed
 * straight to onClick.
 */
package app.ui.auth

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** The history screen's sign-in button for guests. */
@Composable
fun LoginButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Text(stringResource(R.string.login_button))
    }
}
