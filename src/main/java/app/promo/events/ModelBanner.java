/*
 * Defines the model banner query, a BannerQuery built from a primary name alone, with one shared
 * instance.
 */
package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModelBanner extends BannerQuery {

  public static final ModelBanner modelBanner = new ModelBanner("banner_model");

  @NotNull
  @Override
  public String toString() {
    return "MODEL";
  }

  /**
   * Equality depends only on the class, so any two ModelBanner objects match even with different
   * names.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof ModelBanner)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -368505773;
  }

  public ModelBanner(@NotNull String primaryName) {
    super(primaryName);
  }
}
