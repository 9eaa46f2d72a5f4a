package app.content

import app.media.MediaItem

/** A section of media shown item by item: its items in order. */
data class ContentSection(val items: List<MediaItem>)
