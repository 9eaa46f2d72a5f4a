/*
 * Stores names the way BaseEvent does but as a separate root, so rate-us sources are EventNames
 * without being BaseEvent subclasses. Both getters are final, so no subclass can alter either
 * name.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;

public abstract class RateUsSourceEvent implements EventNames {

  public final String primaryName;
  public final String secondaryName;

  @NotNull
  @Override
  public final String getSecondaryName() {
    return secondaryName;
  }

  @NotNull
  @Override
  public final String getPrimaryName() {
    return primaryName;
  }

  /** Uses an empty secondary name. */
  public RateUsSourceEvent(@NotNull String primaryName) {
    this(primaryName, "");
  }

  public RateUsSourceEvent(@NotNull String primaryName, @NotNull String secondaryName) {
    this.primaryName = primaryName;
    this.secondaryName = secondaryName;
  }
}
