/*
 * Draws the question input as a column: an optional attachment row, the text field, then a row of
 * controls. It keeps no state of its own; text, attachments and the limits all come from the
 * caller's states, and every control only calls back. The text field reads input's text and
 * reports edits cut to input's maxLength, so what shows depends on the caller storing each edit.
 * The last button depends on that text: a blank input offers voice input, any other text offers
 * run.
 */
package app.ui.model

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import app.input.ModelInputState
import org.cyridex.aisearch.presentation.R

/**
 * The question input with its controls: the attached file (with a remove button), the attach,
 * mode and model buttons, the text field, and run (when there is text) or the microphone (when
 * there is none).
 */
@Composable
fun ModelInputPanel(
    modifier: Modifier,
    textUri: State<Uri?>,
    imageUri: State<Uri?>,
    input: State<ModelInputState>,
    focusRequester: FocusRequester,
    onAttachRemoveClicked: () -> Unit,
    onAttachBtnClicked: () -> Unit,
    onModeSwitchClicked: () -> Unit,
    onModelBtnClicked: () -> Unit,
    onInputTextChanged: (String) -> Unit,
    onBtnRunClick: (String) -> Unit,
    onBtnIconClick: () -> Unit,
) {
    // The input state is read once here, so the field, the length limit and the run-or-voice
    // choice all use the same snapshot.
    val state = input.value
    Column(modifier = modifier) {
        // An attached image wins over an attached text file when both are set, and the row shows
        // one attachment only.
        val attached = imageUri.value ?: textUri.value
        if (attached != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The last path segment names the file when the Uri has one; otherwise the whole
                // Uri string is shown.
                Text(attached.lastPathSegment ?: attached.toString(), modifier = Modifier.weight(1f))
                // A single remove button clears whichever attachment is shown; what it removes is
                // left to the handler.
                IconButton(onClick = onAttachRemoveClicked) {
                    Icon(Icons.Default.Close, contentDescription = stringResource(R.string.model_input_remove_attachment))
                }
            }
        }
        // The field is tied to focusRequester, so the caller can move focus here and bring up the
        // keyboard.
        TextField(
            value = state.text,
            // Text past the state's maximum length is cut off.
            onValueChange = { onInputTextChanged(it.take(state.maxLength)) },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            placeholder = { Text(stringResource(R.string.model_input_placeholder)) },
        )
        // Attach, mode and model come first, and the weighted model button takes the row's spare
        // width.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onAttachBtnClicked) {
                Icon(Icons.Default.Add, contentDescription = stringResource(R.string.model_input_attach))
            }
            TextButton(onClick = onModeSwitchClicked) { Text(stringResource(R.string.model_input_mode)) }
            TextButton(onClick = onModelBtnClicked, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.model_input_model)) }
            // Whitespace counts as blank: text of only spaces shows the voice button, not run.
            if (state.text.isBlank()) {
                TextButton(onClick = onBtnIconClick) { Text(stringResource(R.string.model_input_voice)) }
            } else {
                // Run passes the stored text as it is, untrimmed. It does not read what is on
                // screen, so it lags if the caller ignored the last edit.
                IconButton(onClick = { onBtnRunClick(state.text) }) {
                    Icon(Icons.Default.Send, contentDescription = stringResource(R.string.model_input_run))
                }
            }
        }
    }
}
