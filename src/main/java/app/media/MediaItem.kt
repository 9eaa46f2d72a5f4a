package app.media

/** One picture of a media row: its address and the caption shown under it. */
data class MediaItem(val title: String, val imageUrl: String)
