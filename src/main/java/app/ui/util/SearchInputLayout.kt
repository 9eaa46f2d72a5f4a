package app.ui.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.settings.account.InputScreenState

/**
 * The one-line input of [state]: each edit goes to [onValueChange]; while there is text, the clear
 * button hands an empty text to [onClear]. An entry marked wrong shows as an error, with its error
 * text under the field.
 */
@Composable
fun SearchInputLayout(
    modifier: Modifier = Modifier,
    state: State<InputScreenState>,
    onValueChange: (String) -> Unit,
    onClear: (String) -> Unit,
) {
    val input = state.value
    TextField(
        value = input.text,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        isError = input.error,
        supportingText = input.errorText?.let { { Text(it) } },
        trailingIcon = if (input.text.isEmpty()) null else {
            {
                IconButton(onClick = { onClear("") }) {
                    Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.input_clear))
                }
            }
        },
    )
}
