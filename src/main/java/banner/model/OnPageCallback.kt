/*
 * PageEvent carrying an android.net.Uri, compared by value as a data class.
 */
package banner.model

import android.net.Uri

data class OnPageCallback(val uri: Uri) : PageEvent
