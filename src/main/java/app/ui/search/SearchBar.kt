package app.ui.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import org.cyridex.aisearch.presentation.R

/**
 * The one-line search field: shows [text], reports each edit through [onValueChange] and, on the
 * keyboard's search action, hands the current text to [onSearch].
 */
@Composable
fun SearchBar(
    modifier: Modifier,
    text: State<String>,
    onSearch: (String) -> Unit,
    onValueChange: (String) -> Unit,
) {
    TextField(
        value = text.value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = true,
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        placeholder = { Text(stringResource(R.string.search_bar_placeholder)) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            // A blank field asks nothing.
            if (text.value.isNotBlank()) onSearch(text.value)
        }),
    )
}
