/*
 * Declares the two non-null name getters that every event type exposes.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;

public interface EventNames {

  @NotNull String getSecondaryName();
  @NotNull String getPrimaryName();
}
