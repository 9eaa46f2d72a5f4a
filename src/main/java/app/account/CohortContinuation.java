/*
 * Holds the suspended state of AnalyticsPropertyUpdater.updateShareProperty, keeping a
 * LimitedEventsCohort across the suspension point.
 */
package app.account;

import org.cyridex.aisearch.models.LimitedEventsCohort;

public final class CohortContinuation extends H7.c_2 {
    /**
     * The cohort is kept here because the re-entered call receives null in place of its argument.
     */
    public LimitedEventsCohort cohort;
    public final AnalyticsPropertyUpdater owner;
    public Object result;
    public int label;

    public CohortContinuation(AnalyticsPropertyUpdater analyticsPropertyUpdater, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = analyticsPropertyUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateShareProperty(null, this);
    }
}
