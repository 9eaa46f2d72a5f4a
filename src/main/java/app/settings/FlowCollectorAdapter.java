package app.settings;

import app.actions.ValueCollector;
import app.auth.AppStateCollector;

import coroutine.Continuation;

import flow.internal.Flow;
import flow.internal.FlowCollector;
import flow.internal.MutableFlow;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Collects the source through a wrapping collector chosen by variant: 0 uses ValueCollector, and
 * any other value uses AppStateCollector.
 */
public final class FlowCollectorAdapter implements Flow {
    public final int variant;
    public final MutableFlow $this_mapNotNull;

    public FlowCollectorAdapter(MutableFlow source, int variant) {
        this.variant = variant;
        this.$this_mapNotNull = source;
    }

    @Override
    public final Object collectFlow(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    ValueCollector valueCollector = new ValueCollector(flowCollector, 5);
                    Object collected = this.$this_mapNotNull.collectFlow(valueCollector, continuation);
                    // COROUTINE_SUSPENDED passes through so the caller suspends, and any completed
                    // result becomes Unit.
                    return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                }
            default:
                {
                    AppStateCollector appStateCollector = new AppStateCollector(flowCollector, 9);
                    Object collected = this.$this_mapNotNull.collectFlow(appStateCollector, continuation);
                    return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                }
        }
    }
}
