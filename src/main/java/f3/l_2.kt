package f3

import kotlinx.serialization.StringFormat

/**
 * Minified name of the Retrofit kotlinx-serialization converter's string serializer
 * (Serializer.FromString, internal to that library): it only carries the format here, and
 * Y6.a_2 turns it into the converter factory through the library's public API.
 */
class l_2(val format: StringFormat)
