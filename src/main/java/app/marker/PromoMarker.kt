package app.marker

/** The type that MarkerImpl and FormatterChain (which keeps a list of them) implement; it declares no members. */
interface PromoMarker
