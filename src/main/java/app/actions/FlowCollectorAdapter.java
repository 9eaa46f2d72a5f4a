/*
 * Wraps a source flow so that each collection routes values through an intermediate collector,
 * chosen by variant and built around the downstream FlowCollector. The wrapper is rebuilt on every
 * collect, so nothing is shared between collections.
 */
package app.actions;

import app.account.FlowMapper;

import app.auth.AppStateCollector;

import app.collectors.SuspendStateMachine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

/**
 * Collects the source flow through a collector picked by variant. Variants above 1, and negative
 * ones, use AppStateCollector 13.
 */
public final class FlowCollectorAdapter implements Flow {
    public final int variant;
    public final Flow source;

    public FlowCollectorAdapter(Flow suspendStateMachine, int i) {
        this.variant = i;
        this.source = suspendStateMachine;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Variant 0 wraps the downstream in ValueCollector with argument 2, and variant 1 wraps it
        // in FlowMapper with argument 4.
        switch (this.variant) {
            case 0:
                result = this.source.collect(new ValueCollector(flowCollector, 2), continuation);
                // When the source reports COROUTINE_SUSPENDED, that marker is passed back so the
                // caller suspends too. Any other return means collection finished, and Unit is
                // returned.
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 1:
                result = this.source.collect(new FlowMapper(flowCollector, 4), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            default:
                result = this.source.collect(new AppStateCollector(flowCollector, 13), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
        }
        return result;
    }
}
