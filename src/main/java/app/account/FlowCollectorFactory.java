/*
 * Wraps an upstream Flow so that each collect puts the downstream collector inside an adapter
 * picked by $r8$classId, then collects the upstream into that adapter.
 */
package app.account;

import app.auth.AppStateCollector;

public final class FlowCollectorFactory implements kotlinx.coroutines.flow.Flow {

    public final int $r8$classId;
    public final kotlinx.coroutines.flow.Flow $receiver;

    public FlowCollectorFactory(kotlinx.coroutines.flow.Flow stateFlow, int n2) {
        this.$r8$classId = n2;
        this.$receiver = stateFlow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Choice of adapter: 0 gives FlowMapper(collector, 5), 1 gives 8, 2 gives 12, and any
        // other id gives AppStateCollector(collector, 2).
        switch (this.$r8$classId) {
            default: {
                Object object = new AppStateCollector(collector, 2);
                return this.$receiver.collect((kotlinx.coroutines.flow.FlowCollector) object, continuation);
            }
            case 2: {
                Object object = new FlowMapper(collector, 12);
                return this.$receiver.collect((kotlinx.coroutines.flow.FlowCollector) object, continuation);
            }
            case 1: {
                Object object = new FlowMapper(collector, 8);
                return this.$receiver.collect((kotlinx.coroutines.flow.FlowCollector) object, continuation);
            }
            // Case 0 has no body and leaves the switch, reaching the FlowMapper(collector, 5) path
            // below.
            case 0: 
        }
        Object object = new FlowMapper(collector, 5);
        return this.$receiver.collect((kotlinx.coroutines.flow.FlowCollector) object, continuation);
    }
}
