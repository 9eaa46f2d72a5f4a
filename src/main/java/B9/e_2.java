package B9;

import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;

/** Minified name of kotlinx-datetime's DayBasedDateTimeUnitSerializer; a = its INSTANCE. */
public final class e_2 {
    public static final KSerializer a = DayBasedDateTimeUnitSerializer.INSTANCE;

    private e_2() {
    }
}
