package app.grid

/** A grid cell's data: the title and the value the grid's item content is given. */
data class GridEntry(val title: Any?, val value: Any?)
