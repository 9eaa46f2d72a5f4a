/*
 * Exposes a StateFlow as a plain Flow. Its collect wraps the downstream FlowCollector in one of
 * fourteen intermediate collectors, chosen by variant, and hands that wrapper to the upstream
 * StateFlow's own collect. A fresh wrapper is built on every collect call, so separate collectors
 * never share wrapper state. The upstream StateFlow is fixed at construction.
 */
package app.actions;

import app.account.FlowMapper;

import app.auth.AppStateCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

public final class FlowCollectorImpl implements Flow {
    public final int variant;
    public final StateFlow upstream;

    /**
     * variant is fixed here and read on every collect, so one instance always wraps the same way.
     */
    public FlowCollectorImpl(StateFlow sharingStateHolder, int i) {
        this.variant = i;
        this.upstream = sharingStateHolder;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Mapping: 0 and 1 use ValueCollector with 1 and 6. Variants 2 through 10 use FlowMapper
        // with 0, 2, 7, 9, 10, 16, 18, 19 and 20, in that order. Variants 11 and 12 use
        // AppStateCollector with 10 and 11. For example, variant 5 yields FlowMapper with argument
        // 9.
        switch (this.variant) {
            case 0:
                result = this.upstream.collect(new ValueCollector(flowCollector, 1), continuation);
                // A COROUTINE_SUSPENDED return is handed straight back so the calling coroutine
                // suspends while the upstream collect is still pending. Any other value means
                // collection ended and is replaced by Unit. The same check repeats in every
                // branch.
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 1:
                result = this.upstream.collect(new ValueCollector(flowCollector, 6), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 2:
                result = this.upstream.collect(new FlowMapper(flowCollector, 0), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 3:
                result = this.upstream.collect(new FlowMapper(flowCollector, 2), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 4:
                result = this.upstream.collect(new FlowMapper(flowCollector, 7), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 5:
                result = this.upstream.collect(new FlowMapper(flowCollector, 9), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 6:
                result = this.upstream.collect(new FlowMapper(flowCollector, 10), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 7:
                result = this.upstream.collect(new FlowMapper(flowCollector, 16), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 8:
                result = this.upstream.collect(new FlowMapper(flowCollector, 18), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 9:
                result = this.upstream.collect(new FlowMapper(flowCollector, 19), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 10:
                result = this.upstream.collect(new FlowMapper(flowCollector, 20), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            // From 11 onward the wrapper is AppStateCollector; for 11 and 12 its argument is the
            // variant minus one.
            case 11:
                result = this.upstream.collect(new AppStateCollector(flowCollector, 10), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            case 12:
                result = this.upstream.collect(new AppStateCollector(flowCollector, 11), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
            // Every variant not matched above, including 13, larger values and negatives, lands
            // here and gets AppStateCollector with argument 12.
            default:
                result = this.upstream.collect(new AppStateCollector(flowCollector, 12), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                break;
        }
        // Reached only after a branch breaks, so the value returned here is always
        // COROUTINE_SUSPENDED.
        return result;
    }
}
