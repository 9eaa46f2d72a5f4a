/*
 * A standalone back arrow with the same icon and localized description that TopBar uses for its
 * own back button.
 */
package app.ui.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** The toolbar's back arrow: a tap calls [onClick]. */
@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The modifier applies to the IconButton, which sets the touch target, rather than to the
    // icon.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.conversation_back))
    }
}
