/*
 * Renders AsyncImage in a ComposeHost activity with no loader, Crop scaling and clipping turned
 * on. It records every size the caller's modifier reports, then checks that there is exactly one
 * report at 64 dp.
 */
package app.image.compose

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.content.EmptyImageContent
import org.cyridex.aisearch.app.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The clipped image with no loader given: it loads through the app's image loader, and the caller's modifier sizes it once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AsyncImageTest {

    @Test
    fun clippedImageWithoutALoaderIsLaidOutOnceByTheCallersModifier() {
        val activity = ComposeHost.activity()
        val sizes = mutableListOf<IntSize>()
        // onSizeChanged comes after size(64.dp) in the chain, so it reports the 64 dp box and the
        // 8 dp padding is not included.
        activity.setContent {
            AsyncImage(
                modifier = Modifier.padding(8.dp).size(64.dp).onSizeChanged { sizes += it },
                contentScale = ContentScale.Crop,
                clip = true,
                image = EmptyImageContent,
            )
        }
        // Idling the paused main looper runs composition and layout before the recorded sizes are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // 64 dp converted to pixels at the activity's density. At density 2.0, for example, this
        // is 128.
        val px = (64 * activity.resources.displayMetrics.density).toInt()
        // A single entry means the image was laid out once at that size and never resized.
        assertEquals(listOf(IntSize(px, px)), sizes)
    }
}
