/*
 * Defines the what's-new banner query with a primary name, an optional secondary name and a flag.
 * Unlike AlertBanner's constructor, this one marks the primary name as nullable.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WhatsNewBanner extends BannerQuery {

  public static final WhatsNewBanner whatsNewBanner = new WhatsNewBanner("banner_whats_new", "004_emb", true);

  @NotNull
  @Override
  public String toString() {
    return "WHATS_NEW";
  }

  /**
   * Equality depends only on the class, so any two WhatsNewBanner objects match whatever names or
   * flag they hold.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof WhatsNewBanner)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -634533990;
  }

  public WhatsNewBanner(@Nullable String primaryName, @Nullable String secondaryName, boolean isTimeStamp) {
    super(primaryName, secondaryName, isTimeStamp);
  }
}
