/*
 * A Flow whose collect subscribes to a FlowCollectorFactory through an adapter chosen by variant,
 * forwarding into the caller's downstream collector. Variant 0 uses a FlowMapper, every other
 * value an AppStateCollector.
 */
package app.account;

import app.auth.AppStateCollector;
import kotlin.Unit;

public final class ThreadFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final int variant;
    public final FlowCollectorFactory source;

    public ThreadFlowCollector(FlowCollectorFactory flowCollectorFactory, int variant) {
        this.variant = variant;
        this.source = flowCollectorFactory;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        int variant = this.variant;
        FlowCollectorFactory flowCollectorFactory = this.source;
        switch (variant) {
            case 0:
                // Wraps the downstream collector with the fixed argument 15; a new FlowMapper is
                // made per collect call, so separate collections share no adapter instance.
                FlowMapper flowMapper = new FlowMapper(flowCollector, 15);
                Object collect = flowCollectorFactory.collect(flowMapper, continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            default:
                // Any non-zero variant, negative included, lands here and wraps the collector in
                // an AppStateCollector built with 8.
                AppStateCollector appStateCollector = new AppStateCollector(flowCollector, 8);
                Object collect2 = flowCollectorFactory.collect(appStateCollector, continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return Unit.INSTANCE;
        }
    }
}
