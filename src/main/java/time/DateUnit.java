package time;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses may name their own class here, and DayUnit does.
 */
@C9.h_2(
   with = B9.b_2.class
)
public abstract class DateUnit extends v9.j {
   @NotNull
   public static final DateUnitCompanion Companion = new DateUnitCompanion();
}
