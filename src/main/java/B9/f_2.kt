package B9

/** Minified name of kotlinx-datetime's ISO-8601 serializer for Instant. */
typealias f_2 = kotlinx.datetime.serializers.InstantIso8601Serializer
