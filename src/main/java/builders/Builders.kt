package builders

/** Coil's disk cache. */
typealias ImageDiskCache = coil3.disk.DiskCache

/** Adds a polymorphic descriptor's "type" and "value" elements (DispatchFunction variant 1). */
typealias PolymorphicElementsBuilder = app.support.DispatchFunction
