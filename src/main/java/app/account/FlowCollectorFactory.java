package app.account;

import app.auth.AppStateCollector;

public final class FlowCollectorFactory implements n9.g_2 {

    public final int $r8$classId;
    public final flow.internal.V_2 $receiver;

    public FlowCollectorFactory(flow.internal.V_2 stateFlow, int n2) {
        this.$r8$classId = n2;
        this.$receiver = stateFlow;
    }

    @Override
    public final Object b(n9.h_2 collector, F7.a_2 continuation) {
        // Ids 0, 1 and 2 wrap with FlowMapper codes 5, 8 and 12; any other id uses
        // AppStateCollector with 2.
        switch (this.$r8$classId) {
            default: {
                Object object = new AppStateCollector(collector, 2);
                this.$receiver.b((n9.h_2) object, continuation);
                return G7.a_2.COROUTINE_SUSPENDED;
            }
            case 2: {
                Object object = new FlowMapper(collector, 12);
                this.$receiver.b((n9.h_2) object, continuation);
                return G7.a_2.COROUTINE_SUSPENDED;
            }
            case 1: {
                Object object = new FlowMapper(collector, 8);
                this.$receiver.b((n9.h_2) object, continuation);
                return G7.a_2.COROUTINE_SUSPENDED;
            }
            // The empty case 0 leaves the switch and reaches the shared FlowMapper code 5 path
            // below.
            case 0: 
        }
        Object object = new FlowMapper(collector, 5);
        this.$receiver.b((n9.h_2) object, continuation);
        return G7.a_2.COROUTINE_SUSPENDED;
    }
}
