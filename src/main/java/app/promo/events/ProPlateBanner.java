/*
 * Defines the pro plate banner query, a BannerQuery built from a primary name alone, with one
 * shared instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProPlateBanner extends BannerQuery {

  public static final ProPlateBanner proPlateBanner = new ProPlateBanner("banner_pro_plate");

  @NotNull
  @Override
  public String toString() {
    return "PRO_PLATE";
  }

  /**
   * Equality depends only on the class, so any two ProPlateBanner objects match even with
   * different names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof ProPlateBanner)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -767298802;
  }

  public ProPlateBanner(@NotNull String primaryName) {
    super(primaryName);
  }
}
