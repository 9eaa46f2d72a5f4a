package app.account;

import app.auth.AppStateCollector;
import kotlin.Unit;

public final class ThreadFlowCollector implements n9.g_2 {
    public final int variant;
    public final FlowCollectorFactory source;

    public ThreadFlowCollector(FlowCollectorFactory flowCollectorFactory, int variant) {
        this.variant = variant;
        this.source = flowCollectorFactory;
    }

    @Override
    public final Object b(n9.h_2 flowCollector, F7.a_2 continuation) {
        int variant = this.variant;
        FlowCollectorFactory flowCollectorFactory = this.source;
        // Variant 0 collects through a FlowMapper built with 15. Every other value collects
        // through an AppStateCollector built with 8.
        switch (variant) {
            case 0:
                FlowMapper flowMapper = new FlowMapper(flowCollector, 15);
                Object collect = flowCollectorFactory.collect(flowMapper, continuation);
                G7.a_2 coroutineSingletons = G7.a_2.COROUTINE_SUSPENDED;
                // Returning the suspension marker untouched lets the caller suspend. Otherwise
                // collection has finished and Unit is returned; the same rule holds in both
                // branches.
                if (collect == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            default:
                AppStateCollector appStateCollector = new AppStateCollector(flowCollector, 8);
                Object collect2 = flowCollectorFactory.collect(appStateCollector, continuation);
                G7.a_2 coroutineSingletons2 = G7.a_2.COROUTINE_SUSPENDED;
                if (collect2 == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return Unit.INSTANCE;
        }
    }
}
