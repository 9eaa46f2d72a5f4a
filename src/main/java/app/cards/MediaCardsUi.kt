package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.media.MediaItem
import coil3.compose.AsyncImage

/**
 * A media card: the picture at the size of its shimmer placeholder (200 x 150 dp) and its caption
 * under it, on two lines at most.
 */
@Composable
fun MediaCard(modifier: Modifier, item: MediaItem) {
    Column(modifier = modifier.width(200.dp)) {
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(200.dp, 150.dp).clip(RoundedCornerShape(12.dp)),
        )
        Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
