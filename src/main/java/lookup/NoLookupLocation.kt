package lookup

/** A lookup made from no particular place. */
object NoLookupLocation : LookupLocation
