/*
 * Defines the second-generation rate-us source, built from a primary name alone, so its secondary
 * name is empty. It has one shared instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RateUsSecondGenerationSource extends RateUsSourceEvent {

  public static final RateUsSecondGenerationSource secondGenerationSource = new RateUsSecondGenerationSource("andr_rate_us_source_second_generation");

  @NotNull
  @Override
  public String toString() {
    return "SECOND_GENERATION";
  }

  /**
   * Equality depends only on the class, so any two RateUsSecondGenerationSource objects match even
   * with different primary names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RateUsSecondGenerationSource)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1225007073;
  }

  public RateUsSecondGenerationSource(@NotNull String primaryName) {
    super(primaryName);
  }
}
