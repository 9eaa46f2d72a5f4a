/*
 * Defines the share rate-us source, built from a primary name alone, so its secondary name is
 * empty. It has one shared instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RateUsShareSource extends RateUsSourceEvent {

  public static final RateUsShareSource shareSource = new RateUsShareSource("andr_rate_us_source_share");

  @NotNull
  @Override
  public String toString() {
    return "SHARE";
  }

  /**
   * Equality depends only on the class, so any two RateUsShareSource objects match even with
   * different primary names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RateUsShareSource)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1845400285;
  }

  public RateUsShareSource(@NotNull String primaryName) {
    super(primaryName);
  }
}
