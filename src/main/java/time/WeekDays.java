/*
 * Holds EnumEntries built once, at class initialisation, from all seven DayOfWeek constants.
 */
package time;

import java.time.DayOfWeek;

public abstract class WeekDays {
   public static final kotlin.enums.EnumEntries daysOfWeek = e6.u0_2.v(DayOfWeek.values());
}
