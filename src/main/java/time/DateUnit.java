/*
 * Abstract base whose static Companion's serializer() returns the value of B9.b_2.a.
 */
package time;

import org.jetbrains.annotations.NotNull;

public abstract class DateUnit extends v9.j {
   @NotNull
   public static final DateUnitCompanion Companion = new DateUnitCompanion();
}
