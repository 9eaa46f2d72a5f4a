/*
 * Button content lambda that draws the tokens limits title string with the theme's subtitle style.
 * The text is centred twice: as a child of the box and within its own bounds.
 */
package app.compose
import X.*

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources.TextResource
import app.text.ResourceText
import app.theme.LocalTextTheme
import org.cyridex.aisearch.presentation.R

val TransparentButtonContent: @Composable BoxScope.(Boolean) -> Unit = {
    ResourceText(
        text = TextResource(R.string.tokens_limits_title),
        modifier = d_2.p(Modifier, 3).align(Alignment.Center),
        textAlign = TextAlign.Center,
        style = LocalTextTheme.current.textSubTitle2,
    )
}
