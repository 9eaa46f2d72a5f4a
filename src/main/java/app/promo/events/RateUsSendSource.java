/*
 * Defines the send rate-us source, built from a primary name alone, so its secondary name is
 * empty. It has one shared instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RateUsSendSource extends RateUsSourceEvent {

  public static final RateUsSendSource sendSource = new RateUsSendSource("andr_rate_us_source_send");

  @NotNull
  @Override
  public String toString() {
    return "SEND";
  }

  /**
   * Equality depends only on the class, so any two RateUsSendSource objects match even with
   * different primary names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RateUsSendSource)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 890810538;
  }

  public RateUsSendSource(@NotNull String primaryName) {
    super(primaryName);
  }
}
