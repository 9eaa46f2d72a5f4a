/*
 * Defines the limits banner query, a BannerQuery built from a primary name alone, with one shared
 * instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LimitsBanner extends BannerQuery {

  public static final LimitsBanner limitsBanner = new LimitsBanner("banner_limits");

  @NotNull
  @Override
  public String toString() {
    return "LIMITS";
  }

  /**
   * Equality depends only on the class, so any two LimitsBanner objects match even with different
   * names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof LimitsBanner)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1427324942;
  }

  public LimitsBanner(@NotNull String primaryName) {
    super(primaryName);
  }
}
