/*
 * Defines the save rate-us source, built from a primary name alone, so its secondary name is
 * empty. It has one shared instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RateUsSaveSource extends RateUsSourceEvent {

  public static final RateUsSaveSource saveSource = new RateUsSaveSource("andr_rate_us_source_save");

  @NotNull
  @Override
  public String toString() {
    return "SAVE";
  }

  /**
   * Equality depends only on the class, so any two RateUsSaveSource objects match even with
   * different primary names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RateUsSaveSource)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 890806943;
  }

  public RateUsSaveSource(@NotNull String primaryName) {
    super(primaryName);
  }
}
