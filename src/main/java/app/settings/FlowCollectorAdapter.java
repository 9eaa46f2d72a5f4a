/*
 * Flow that wraps a source flow and, when collected, sends its values through a wrapping collector
 * picked by variant: 0 uses a ValueCollector, and any other value an AppStateCollector. Each
 * wrapper is built around the downstream collector with its own integer argument. The source still
 * does all the emitting; this class only changes what receives it.
 */
package app.settings;

import app.actions.ValueCollector;
import app.auth.AppStateCollector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowCollectorAdapter implements Flow {
    public final int variant;
    /**
     * The upstream flow. It is collected again on every collect call, so each collector gets its
     * own pass.
     */
    public final Flow $this_mapNotNull;

    public FlowCollectorAdapter(Flow source, int variant) {
        this.variant = variant;
        this.$this_mapNotNull = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    ValueCollector valueCollector = new ValueCollector(flowCollector, 5);
                    Object collected = this.$this_mapNotNull.collect(valueCollector, continuation);
                    // A suspension marker is handed up so the caller suspends as well. Any other
                    // completion result is reported as Unit.
                    return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                }
            default:
                {
                    AppStateCollector appStateCollector = new AppStateCollector(flowCollector, 9);
                    Object collected = this.$this_mapNotNull.collect(appStateCollector, continuation);
                    return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                }
        }
    }
}
