/*
 * One-argument suspend action that logs the new-thread counter through
 * RateReviewInteractor.logMessage and then returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RateUsNewThreadAction extends H7.i_2 implements Function1 {

    public final RateReviewInteractor $counter;
    public final int I$0;

    public RateUsNewThreadAction(RateReviewInteractor rateReviewInteractor, int n2, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.$counter = rateReviewInteractor;
        // The captured count is final and is reused by each copy that create makes.
        this.I$0 = n2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.Continuation continuation2 = continuation;
        int n2 = this.I$0;
        return new RateUsNewThreadAction(this.$counter, n2, continuation2);
    }

    @Override
    public final Object invoke(Object object) {
        // Casts the argument to Continuation, builds a bound copy with create and runs that copy
        // rather than this instance.
        return ((RateUsNewThreadAction) this.create((kotlin.coroutines.Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.u0_2.N(object);
        // An I$0 of 4 gives "RateUsCounterNewThread = 4", with a single space on each side of the
        // equals sign.
        object = "RateUsCounterNewThread = " + this.I$0;
        RateReviewInteractor.logMessage(this.$counter, (String) object);
        return Unit.INSTANCE;
    }
}
