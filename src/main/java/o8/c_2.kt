package o8

import lookup.LookupLocation
import lookup.NoLookupLocation

/** Lookup locations: [WHEN_GET_ALL_DESCRIPTORS] is a lookup made while listing a scope, from no particular place. */
object c_2 {
    @JvmField
    val WHEN_GET_ALL_DESCRIPTORS: LookupLocation = NoLookupLocation
}
