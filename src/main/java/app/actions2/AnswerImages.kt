/*
 * Lays an answer's images out in one row as 64 dp thumbnails loaded from each image's remote URL;
 * a tap hands the answer's id and the image's index to the image callback, which the conversation
 * screen binds to the gallery.
 */
package app.actions2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.cyridex.aisearch.models.conversation.Image
import org.cyridex.aisearch.presentation.R

/** The answer's images (the asked-about image first, as the message keeps them); a tap opens them full screen. */
@Composable
internal fun AnswerImages(item: AnswerFromServer, onImageClick: (Any?, Any?) -> Any?) {
    Row {
        // The description counts from 1 while the tap passes the 0-based index: the first image is
        // described with 1 and opens at index 0.
        item.sourceBlock.images.forEachIndexed { index, image ->
            AsyncImage(
                model = (image as Image).remoteUrl.value,
                contentDescription = stringResource(R.string.answer_image, index + 1),
                modifier = Modifier.size(64.dp).clickable { onImageClick(item.id, index) },
            )
        }
    }
}

