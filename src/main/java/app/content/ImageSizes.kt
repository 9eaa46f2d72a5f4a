package app.content

/** How an image is scaled into its bounds; ScaleSwitchMap maps the first of these. */
enum class ImageScale { FILL, FIT }

/** The sizes an image can be asked for, as ScaleSwitchMap's table names them. */
enum class ImageSize { SIZE_MAXIMUM_DECODED, SIZE_128, SIZE_256, ORIGINAL }
