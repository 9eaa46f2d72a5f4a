package B9;

import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;

/** Minified name of kotlinx-datetime's DateBasedDateTimeUnitSerializer; a = its INSTANCE. */
public final class b_2 {
    public static final KSerializer a = DateBasedDateTimeUnitSerializer.INSTANCE;

    private b_2() {
    }
}
