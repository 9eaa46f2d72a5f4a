/*
 * Lays out a row holding a back arrow, the title and, for users who are not premium, a PRO text
 * button. Title and isPremium are State holders read during composition, so a change to either
 * recomposes the bar.
 */
package app.ui.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import app.content.Episode
import app.ui.theme.LocalAppTypography

/** A screen's top bar: back, the title, and the PRO button while the user is not premium. */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: State<Episode>,
    isPremium: State<Boolean>,
    onBackClick: () -> Unit,
    onPremiumClick: () -> Unit,
) {
    // Combined with the title's weight(1f), fillMaxWidth pushes the PRO button to the far end of
    // the row.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            // The description comes from resources, so screen readers announce the back action.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.conversation_back))
        }
        Text(title.value.asString(), modifier = Modifier.weight(1f), style = LocalAppTypography.current.title)
        // While isPremium is true, the button is absent from the layout entirely and the title
        // takes its width.
        if (!isPremium.value) {
            TextButton(onClick = onPremiumClick) { Text(stringResource(R.string.models_pro)) }
        }
    }
}
