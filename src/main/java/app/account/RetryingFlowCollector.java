/*
 * A Flow that, when collected, collects its upstream flow through a HintMapper that wraps the
 * downstream collector and the HintsPresenter.
 */
package app.account;

import kotlin.Unit;

public final class RetryingFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final int variant;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final HintsPresenter attempt;

    public RetryingFlowCollector(kotlinx.coroutines.flow.Flow flow, HintsPresenter hintsPresenter, int variant) {
        this.variant = variant;
        this.upstream = flow;
        this.attempt = hintsPresenter;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Variant 0 builds a HintMapper with third argument 0; every other variant, not just 1,
        // falls to default and passes 1.
        switch (this.variant) {
            case 0:
                HintMapper hintMapper = new HintMapper(flowCollector, this.attempt, 0);
                Object collect2 = this.upstream.collect(hintMapper, continuation);
                // Returns the suspension marker unchanged when collection suspends, otherwise Unit
                // once upstream collection has finished.
                return collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                HintMapper hintMapper2 = new HintMapper(flowCollector, this.attempt, 1);
                Object collect3 = this.upstream.collect(hintMapper2, continuation);
                return collect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
