package v9;

/**
 * Minified name of kotlinx-datetime's DateTimeUnit, as the base of the project's copy of the
 * DateTimeUnit hierarchy (time.DateUnit, time.DayUnit). The real class can't be extended from
 * here (its constructor is internal and it is abstract in times()), so this stands in for it,
 * with R8's name a for its formatToString.
 */
public abstract class j {
    /** formatToString(value, unit): the unit alone for 1, otherwise "value-unit". */
    public static String a(int value, String unit) {
        return value == 1 ? unit : value + "-" + unit;
    }
}
