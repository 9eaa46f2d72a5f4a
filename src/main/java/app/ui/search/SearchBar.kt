/*
 * Draws a search field with a list of type-ahead suggestions under it. The field shows the
 * caller's text state and reports edits; the keyboard's search action sends the current text.
 * Suggestions come from the injected hints presenter's hintsFlow, collected as state, so each new
 * hints value recomposes the list. A suggestion is shown only if it contains the trimmed typed
 * text, ignoring case, and its first match is drawn in bold.
 */
package app.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import app.account.HintsPresenter
import app.ui.theme.LocalSpacing
import org.cyridex.aisearch.models.hints.Hint
import org.cyridex.aisearch.presentation.R
import org.koin.compose.koinInject

/**
 * The one-line search field: shows [text], reports each edit through [onValueChange] and, on the
 * keyboard's search action, hands the current text to [onSearch]. Below it, the type-ahead
 * suggestions the hints presenter loaded for the typed text (its hintsFlow): those holding the
 * text, with the text in bold; a tap hands the suggestion to [onSearch].
 */
@Composable
fun SearchBar(
    modifier: Modifier,
    text: State<String>,
    onSearch: (String) -> Unit,
    onValueChange: (String) -> Unit,
) {
    // Each hint in the flow must be a Hint, or the cast in the loop below throws.
    val suggestions by koinInject<HintsPresenter>().hintsFlow.collectAsState()
    // Matching uses the trimmed text, so leading or trailing spaces never stop a suggestion from
    // matching.
    val query = text.value.trim()
    // Suggestions are plain rows under the field rather than a popup, so they push down whatever
    // follows the bar.
    Column(modifier = modifier) {
        // The field is single-line, so the keyboard shows its search action instead of starting a
        // new line.
        TextField(
            value = text.value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            placeholder = { Text(stringResource(R.string.search_bar_placeholder)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                // A blank field asks nothing.
                if (text.value.isNotBlank()) onSearch(text.value)
            }),
        )
        // With nothing typed, or only spaces, no suggestions are drawn at all.
        if (query.isNotEmpty()) {
            suggestions.map { (it as Hint).text.value }.forEach { suggestion ->
                val start = suggestion.indexOf(query, ignoreCase = true)
                // Suggestions that do not contain the query are skipped rather than shown without
                // bold.
                if (start < 0) return@forEach
                // Only the first match is bolded, in the suggestion's own letter case. For
                // example, query "app" in "Apple pie" gives start 0, a bold "App" and a plain "le
                // pie".
                val shown = buildAnnotatedString {
                    append(suggestion.substring(0, start))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(suggestion.substring(start, start + query.length)) }
                    append(suggestion.substring(start + query.length))
                }
                // Tapping a suggestion searches its full text straight away, without passing it
                // through the field.
                Text(
                    text = shown,
                    modifier = Modifier.fillMaxWidth().clickable { onSearch(suggestion) }
                        .padding(vertical = LocalSpacing.current.smallMargin),
                )
            }
        }
    }
}
