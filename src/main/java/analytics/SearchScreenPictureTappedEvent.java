/*
 * A single analytics event named search_screen_picture_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class SearchScreenPictureTappedEvent extends AnalyticsEvent {
    public static final SearchScreenPictureTappedEvent INSTANCE = new SearchScreenPictureTappedEvent("search_screen_picture_tapped");

    public SearchScreenPictureTappedEvent(String str) {
        super(str);
    }
}
