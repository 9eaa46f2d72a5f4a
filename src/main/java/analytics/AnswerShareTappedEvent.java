/*
 * A single analytics event named answer_share_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class AnswerShareTappedEvent extends AnalyticsEvent {
    public static final AnswerShareTappedEvent INSTANCE = new AnswerShareTappedEvent("answer_share_tapped");

    public AnswerShareTappedEvent(String str) {
        super(str);
    }
}
