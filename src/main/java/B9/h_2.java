package B9;

import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer;
import kotlinx.serialization.KSerializer;

/**
 * Minified name of kotlinx-datetime's LocalDateTimeIso8601Serializer; a = its INSTANCE. Only the INSTANCE
 * field is read (by a companion holder in time/), so the shape fits every kotlinx-datetime
 * serializer object; this one is picked by the minified names' order (b = DateBased,
 * e = DayBased, f = InstantIso8601): low confidence.
 */
public final class h_2 {
    public static final KSerializer a = LocalDateTimeIso8601Serializer.INSTANCE;

    private h_2() {
    }
}
