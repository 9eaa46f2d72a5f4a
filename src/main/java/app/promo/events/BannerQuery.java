package app.promo.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The HTML banner placements (banner_start, banner_limits, ...). The primary name is the banner's
 * sn_event_name; the secondary name names the bundled asset folder; isDialog marks placements shown
 * as a dialog.
 */
public abstract class BannerQuery extends BaseEvent {

  private final boolean isDialog;

  @NotNull
  public final String getEventName() {
    return getPrimaryName();
  }

  public final boolean isDialog() {
    return isDialog;
  }

  /** A full-screen placement with an empty secondary name. */
  public BannerQuery(@NotNull String primaryName) {
    this(primaryName, "", false);
  }

  public BannerQuery(@Nullable String primaryName, @Nullable String secondaryName, boolean isDialog) {
    super(primaryName == null ? "" : primaryName, secondaryName == null ? "" : secondaryName);
    this.isDialog = isDialog;
  }
}
