/*
 * Combines three Boolean inputs into their logical AND inside a suspend step: invoke copies the
 * values into a fresh collector, then invokeSuspend reads them back and returns the result.
 */
package app.account;

import kotlin.Unit;

public final class CombinedFlagCollector extends H7.i_2 implements kotlin.jvm.functions.Function4 {

    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.u0_2.N(object);
        boolean bl = this.Z$0;
        boolean bl2 = this.Z$1;
        boolean bl3 = this.Z$2;
        // True only when all three flags are set, so true, true, false gives false.
        return bl && bl2 && bl3;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // These are unboxing casts, so a null or non-Boolean argument throws an exception here,
        // before any collector is built.
        boolean bl = (Boolean) object;
        boolean bl2 = (Boolean) object2;
        boolean bl3 = (Boolean) object3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object4;
        CombinedFlagCollector collector = new CombinedFlagCollector(4, continuation);
        collector.Z$0 = bl;
        collector.Z$1 = bl2;
        collector.Z$2 = bl3;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    public CombinedFlagCollector(int n2, kotlin.coroutines.Continuation continuation) {
        super(n2, continuation);
    }
}
