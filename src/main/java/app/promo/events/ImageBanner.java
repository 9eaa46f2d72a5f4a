/*
 * Defines the image banner query, a BannerQuery built from a primary name alone, with one shared
 * instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageBanner extends BannerQuery {

  public static final ImageBanner imageBanner = new ImageBanner("banner_image");

  @NotNull
  @Override
  public String toString() {
    return "IMAGE";
  }

  /**
   * Equality depends only on the class, so any two ImageBanner objects match even with different
   * names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof ImageBanner)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -372262267;
  }

  public ImageBanner(@NotNull String primaryName) {
    super(primaryName);
  }
}
