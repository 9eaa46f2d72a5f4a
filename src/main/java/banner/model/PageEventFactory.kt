package banner.model

import android.net.Uri

/** A link the page opened, as the event the page handles (OnPageCallback). */
fun PageEvent(uri: Uri): PageEvent = OnPageCallback(uri)
