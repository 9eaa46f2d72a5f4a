/*
 * Defines the main-screen-opened event as a RateUsSourceEvent that sets both a primary and a
 * secondary name. The one-name rate-us sources leave the secondary name empty.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainScreenOpenedEvent extends RateUsSourceEvent {

  public static final MainScreenOpenedEvent mainScreenOpened = new MainScreenOpenedEvent("main_screen_opened", "005");

  @NotNull
  @Override
  public String toString() {
    return "MAIN_SCREEN_OPENED";
  }

  /**
   * Equality depends only on the class, so any two instances match whatever names they carry,
   * which keeps the constant hash code consistent.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof MainScreenOpenedEvent)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1465413320;
  }

  public MainScreenOpenedEvent(@NotNull String primaryEventName, @NotNull String secondaryEventName) {
    super(primaryEventName, secondaryEventName);
  }
}
