package app.compose.helpers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.actions2.TextBlockUi

/** SpacerComposables.invoke: an answer's text block as it shows while the answer animates in. */
@Composable
fun AnswerTextBlock(block: TextBlockUi) {
    Text(block.text)
}
