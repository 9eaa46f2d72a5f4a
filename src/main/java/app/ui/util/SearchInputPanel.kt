package app.ui.util

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.input.ModelInputState
import app.ui.model.ModelInputPanel

/**
 * The search input in its full-parameter form (ComposeUtils.SearchInputLayout, restarted by
 * ScreenStateWrapper): the three states and the callbacks go by position to the question input
 * (ModelInputPanel); the keyboard handle, the fifth click and the last two callbacks are taken and
 * not used.
 */
@Composable
fun SearchInputPanel(
    textUri: MutableState<Uri?>,
    imageUri: MutableState<Uri?>,
    input: MutableState<ModelInputState>,
    keyboard: SoftwareKeyboardController?,
    onAttachRemoveClicked: () -> Unit,
    onAttachBtnClicked: () -> Unit,
    onModeSwitchClicked: () -> Unit,
    onModelBtnClicked: () -> Unit,
    onOtherClicked: () -> Unit,
    onInputTextChanged: (String) -> Unit,
    onBtnRunClick: (String) -> Unit,
    onBtnIconClick: () -> Unit,
    onOtherValue: (Any?) -> Unit,
    onOtherAction: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    ModelInputPanel(
        Modifier.fillMaxWidth(),
        textUri,
        imageUri,
        input,
        focusRequester,
        onAttachRemoveClicked,
        onAttachBtnClicked,
        onModeSwitchClicked,
        onModelBtnClicked,
        onInputTextChanged,
        onBtnRunClick,
        onBtnIconClick,
    )
}
