package app.account;

import kotlin.Unit;

public final class RetryingFlowCollector implements n9.g_2 {
    public final int variant;
    public final n9.g_2 upstream;
    public final HintsPresenter attempt;

    public RetryingFlowCollector(n9.g_2 flow, HintsPresenter hintsPresenter, int variant) {
        this.variant = variant;
        this.upstream = flow;
        this.attempt = hintsPresenter;
    }

    @Override
    public final Object b(n9.h_2 flowCollector, F7.a_2 continuation) {
        // Variant 0 wraps the downstream collector in HintMapper with mode 0. Any other variant
        // uses mode 1.
        switch (this.variant) {
            case 0:
                HintMapper hintMapper = new HintMapper(flowCollector, this.attempt, 0);
                Object collect2 = this.upstream.b(hintMapper, continuation);
                // The suspension marker is returned unchanged so the caller suspends. Otherwise
                // Unit is returned.
                return collect2 == G7.a_2.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                HintMapper hintMapper2 = new HintMapper(flowCollector, this.attempt, 1);
                Object collect3 = this.upstream.b(hintMapper2, continuation);
                return collect3 == G7.a_2.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
