package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import app.content.Episode
import app.ui.theme.LocalAppTypography

// The composables behind Widgets and TransparentButtons, which the decompiled files call with an
// explicit composer.

/** The app's filled button with text as its label. */
@Composable
fun PrimaryButtonContent(modifier: Modifier, text: Episode, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) { Text(text.asString()) }
}

/**
 * The home screen's top bar: the menu button (onMenuClick opens the drawer), the title state holds
 * when it holds a text, and the new-search button (onAction).
 */
@Composable
fun HomeTopBarContent(modifier: Modifier, state: MutableState<Any?>, onMenuClick: () -> Unit, onAction: () -> Unit) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onMenuClick) { Icon(Icons.Filled.Menu, contentDescription = stringResource(app.R.string.drawer_open_menu)) }
        val title = state.value as? Episode
        Text(title?.asString() ?: "", modifier = Modifier.weight(1f), style = LocalAppTypography.current.title)
        IconButton(onClick = onAction) { Icon(Icons.Filled.Add, contentDescription = null) }
    }
}

/**
 * A button without a filled background, in shape; content is the label in its compiled shape
 * (box scope, a Boolean, composer, changed flags): every label lambda reads its scope as a
 * BoxScope (it aligns itself in it) and its second argument as a Boolean, here false.
 */
@Composable
fun TransparentButtonContent(modifier: Modifier, shape: Shape, onClick: () -> Unit, content: Function4<Any?, Any?, Any?, Any?, Any?>) {
    TextButton(onClick = onClick, modifier = modifier, shape = shape) {
        Box(contentAlignment = Alignment.Center) { content.invoke(this, false, currentComposer, 0) }
    }
}
