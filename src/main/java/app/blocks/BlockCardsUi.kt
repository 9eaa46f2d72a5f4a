package app.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions2.AnimationBlockUi
import app.content.Episode

/**
 * The phrases of an answer still loading: all of them when [isExpanded], else only the first.
 * Tapping the block hands it to [onClick]; tapping a phrase hands the phrase to [onContent].
 */
@Composable
fun AnimationBlock(
    block: AnimationBlockUi,
    isExpanded: Boolean,
    onClick: Function1<Any?, Any?>,
    onContent: Function1<Any?, Any?>,
) {
    val shown = if (isExpanded) block.items else block.items.take(1)
    Column(modifier = Modifier.clickable { onClick(block) }) {
        for (item in shown) {
            Text(
                if (item is Episode) item.asString() else item.toString(),
                modifier = Modifier.clickable { onContent(item) },
            )
        }
    }
}
