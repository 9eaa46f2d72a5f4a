package app.ui.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

// Parts of the search toolbar (app/list/FeedbackContent.kt kind 2), called with the caller's composer.

/** The toolbar's back button (icon kind 0: the back arrow); a tap runs onClick while enabled. */
fun NavigationButton(@Suppress("UNUSED_PARAMETER") icon: Int, composer: Composer, modifier: Modifier, onClick: Function0<*>, enabled: Boolean) {
    (navigationButton as ComposableLambda).invoke(modifier, onClick, enabled, composer, 0)
}

/** The toolbar's query, one line; a tap runs onClick. */
fun QueryField(modifier: Modifier, text: String, onClick: Function0<*>, composer: Composer, changed: Int) {
    (queryField as ComposableLambda).invoke(modifier, text, onClick, composer, changed)
}

private val navigationButton: @Composable (Modifier, Function0<*>, Boolean) -> Unit = { modifier, onClick, enabled ->
    IconButton(onClick = { onClick() }, modifier = modifier, enabled = enabled) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

private val queryField: @Composable (Modifier, String, Function0<*>) -> Unit = { modifier, text, onClick ->
    Text(text, modifier = modifier.clickable { onClick() }, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
