/*
 * Defines the second-session rate-us source, built from a primary name alone, so its secondary
 * name is empty. It has one shared instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RateUsSecondSessionSource extends RateUsSourceEvent {

  public static final RateUsSecondSessionSource secondSessionSource = new RateUsSecondSessionSource("andr_rate_us_source_second_session");

  @NotNull
  @Override
  public String toString() {
    return "SECOND_SESSION";
  }

  /**
   * Equality depends only on the class, so any two RateUsSecondSessionSource objects match even
   * with different primary names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RateUsSecondSessionSource)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -515465139;
  }

  public RateUsSecondSessionSource(@NotNull String primaryName) {
    super(primaryName);
  }
}
