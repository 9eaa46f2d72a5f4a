/*
 * Stores an event's primary and secondary names, fixed at construction, and returns them through
 * the EventNames getters. Subclasses may override getPrimaryName but not the final
 * getSecondaryName.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;

public abstract class BaseEvent implements EventNames {

  public final String primaryName;
  public final String secondaryName;

  @NotNull
  @Override
  public final String getSecondaryName() {
    return secondaryName;
  }

  @NotNull
  @Override
  public String getPrimaryName() {
    return primaryName;
  }

  public BaseEvent(@NotNull String primaryName, @NotNull String secondaryName) {
    this.primaryName = primaryName;
    this.secondaryName = secondaryName;
  }
}
