package app.placement

/** A placement's bundled page URL (assets/<its folder>/index.html), as the banner page is sent to it. */
@JvmInline
value class PlacementUrl(val value: String)
