/*
 * A single analytics event named photo_attach_button_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class PhotoAttachButtonTappedEvent extends AnalyticsEvent {
    public static final PhotoAttachButtonTappedEvent INSTANCE = new PhotoAttachButtonTappedEvent("photo_attach_button_tapped");

    public PhotoAttachButtonTappedEvent(String str) {
        super(str);
    }
}
