package B9;

import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Minified name of kotlinx-datetime's MonthBasedDateTimeUnitSerializer; a = its INSTANCE. Only the INSTANCE
 * field is read (by a companion holder in time/), so the shape fits every kotlinx-datetime
 * serializer object; this one is picked by the minified names' order (b = DateBased,
 * e = DayBased, f = InstantIso8601): low confidence.
 */
public final class i_2 {
    public static final KSerializer a = MonthBasedDateTimeUnitSerializer.INSTANCE;

    private i_2() {
    }
}
