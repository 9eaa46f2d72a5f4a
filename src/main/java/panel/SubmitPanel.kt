/*
 * Lays out a one-line text prompt as a Compose column with a header row, the title, the field and
 * an action row. Every piece of state lives in the caller's MutableStates. The panel only reads
 * textState and errorState and only writes focusState. Edits go back through onTextChange, so the
 * field shows new text only once the caller stores it in textState.
 */
package panel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.R
import app.content.TextResource

/**
 * A panel that asks for one line of text (app/list/SubmitPanelContent.kt): back and help buttons,
 * the title, the field (text in textState, marked while errorState is true, its focus kept in
 * focusState; each edit goes to onTextChange, the keyboard's Done to onDone), then cancel, skip
 * (onSkip) and submit, which hands the text to onSubmit.
 */
@Composable
fun SubmitPanel(
    modifier: Modifier,
    textState: MutableState<String>,
    errorState: MutableState<Boolean>,
    focusState: MutableState<Boolean>,
    focusRequester: FocusRequester,
    title: TextResource,
    onBack: () -> Unit,
    onDone: () -> Unit,
    onHelp: () -> Unit,
    onCancel: () -> Unit,
    onTextChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onSkip: () -> Unit,
) {
    // Only the outer column takes the caller's modifier; the rows and the field start from fresh
    // Modifiers.
    Column(modifier = modifier) {
        Row {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            // The weighted spacer takes the row's leftover width, pushing the help button to the
            // far end.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = onHelp) { Icon(Icons.Filled.Info, contentDescription = null) }
        }
        Text(title.asString())
        // The keyboard's Done key only calls onDone and does not submit, so the caller decides
        // what Done does.
        OutlinedTextField(
            value = textState.value,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).onFocusChanged { focusState.value = it.isFocused },
            isError = errorState.value,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
        )
        Row {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
            // The spacer pushes skip and submit to the right, leaving cancel at the left.
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = onSkip) { Text(stringResource(R.string.submit_panel_skip)) }
            // Submit stays disabled while the text is empty or blank, e.g. "   ", and passes the
            // text untrimmed as it stands at the moment of the click.
            Button(onClick = { onSubmit(textState.value) }, enabled = textState.value.isNotBlank()) { Text(stringResource(R.string.feedback_submit)) }
        }
    }
}
