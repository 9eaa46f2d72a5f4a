/*
 * A single analytics event named answer_copy_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class AnswerCopyTappedEvent extends AnalyticsEvent {
    public static final AnswerCopyTappedEvent INSTANCE = new AnswerCopyTappedEvent("answer_copy_tapped");

    public AnswerCopyTappedEvent(String str) {
        super(str);
    }
}
