/*
 * Defines the alert banner query, a BannerQuery built from a primary name, an optional secondary
 * name and a flag. The shared instance passes true for that flag.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlertBanner extends BannerQuery {

  public static final AlertBanner alertBanner = new AlertBanner("banner_alert", "004_emb", true);

  @NotNull
  @Override
  public String toString() {
    return "ALERT";
  }

  /**
   * Equality depends only on the class, so any two AlertBanner objects match whatever names they
   * hold; the constant hash code keeps this consistent.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof AlertBanner)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -379676026;
  }

  public AlertBanner(String primaryName, @Nullable String secondaryName, boolean isTimeStamp) {
    super(primaryName, secondaryName, isTimeStamp);
  }
}
