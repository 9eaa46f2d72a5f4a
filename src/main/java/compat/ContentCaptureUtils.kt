package compat

import android.view.View
import androidx.core.view.ViewCompat

/** Content capture set-up of a view (ActionDispatcher id 18, API 30 and above). */
object ContentCaptureUtils {
    /** Marks the view as important for content capture. */
    fun setup(view: View) {
        ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
    }
}
