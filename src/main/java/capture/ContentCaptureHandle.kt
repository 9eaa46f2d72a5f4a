package capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.contentcapture.ContentCaptureSessionCompat

/** A view's content capture session (ActionDispatcher id 18). */
typealias ContentCaptureHandle = ContentCaptureSessionCompat

fun ContentCaptureHandle(session: ContentCaptureSession, view: View): ContentCaptureHandle =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
