package app.content

import android.net.Uri

/** The image a screen shows: none, or one picked from a content uri. */
sealed interface ImageContent

/** No image attached. */
data object EmptyImageContent : ImageContent

/** An image read from [uri]. */
data class UriImageContent(val uri: Uri) : ImageContent
