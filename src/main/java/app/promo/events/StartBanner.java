/*
 * Defines the start banner query, a BannerQuery built from a primary name alone, with one shared
 * instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StartBanner extends BannerQuery {

  public static final StartBanner startBanner = new StartBanner("banner_start");

  @NotNull
  @Override
  public String toString() {
    return "START";
  }

  /**
   * Equality depends only on the class, so any two StartBanner objects match even with different
   * names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof StartBanner)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -362818164;
  }

  public StartBanner(@NotNull String primaryName) {
    super(primaryName);
  }
}
