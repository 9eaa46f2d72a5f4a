/*
 * Draws the speech-language list from NavigationHolder's state flow and routes taps back to the
 * holder through remembered action references. State is collected with the lifecycle, so the rows
 * follow each new LanguageListState while the screen is started. NavigationHost reaches the same
 * composable with an explicit composer through the Java SpeechLanguageScreenCalls bridge.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.actions.ActionDispatcher
import app.actions.ValueActionReference
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing

/**
 * The speech-recognition language screen: back, the title, and the languages with the chosen one
 * marked. A tap picks that language (ValueActionReference kind 7, which also goes back); back is
 * ActionDispatcher id 14.
 */
@Composable
fun SpeechLanguageScreen(holder: NavigationHolder) {
    // Collection pauses below the STARTED lifecycle state. Reading state.value inside the list
    // makes the rows recompose on each new list.
    val state = holder.state.collectAsStateWithLifecycle()
    // remember(holder) keeps one dispatcher across recompositions and rebuilds it only when a
    // different holder is passed.
    val onBack = remember(holder) {
        ActionDispatcher(0, holder, NavigationHolder::class.java, "onBackClicked", "onBackClicked()V", 0, 14)
    }
    // The pick callback gets the row's position in state.value.items, not the item itself.
    val onPick = remember(holder) {
        ValueActionReference(1, holder, NavigationHolder::class.java, "onLanguageClicked", "onLanguageClicked(I)V", 0, 7)
    }
    val spacing = LocalSpacing.current
    // System-bar padding keeps the back button and the last rows clear of the status and
    // navigation bars.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.conversation_back))
            }
            Text(stringResource(R.string.settings_speech_recognition_title), style = LocalAppTypography.current.title)
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // No key is given, so rows are identified by their position.
            itemsIndexed(state.value.items) { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPick(index) }
                        .padding(horizontal = spacing.mediumMargin, vertical = spacing.smallMargin),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // title is a string resource id. weight(1f) takes the free width and pushes
                    // the radio button to the row's end.
                    Text(stringResource(item.title), modifier = Modifier.weight(1f), style = LocalAppTypography.current.body)
                    // The row's click and the radio button both call onPick with the same index,
                    // so either tap has the same effect.
                    RadioButton(selected = item.enabled, onClick = { onPick(index) })
                }
            }
        }
    }
}

/** The speech-language screen called with an explicit composer, as the screen tables call it. */
fun NavigationHost(holder: NavigationHolder, composer: Composer, changed: Int) =
    SpeechLanguageScreenCalls.speechLanguageScreen(holder, composer, changed)
