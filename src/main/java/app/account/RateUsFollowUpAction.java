/*
 * One-argument suspend action that logs the follow-up variant number through
 * RateReviewInteractor.logMessage.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RateUsFollowUpAction extends H7.i_2 implements Function1 {

    public final RateReviewInteractor $counter;
    public final int I$0;

    /**
     * RateUsFollowUpCheck builds this with a null continuation; create later makes a copy bound to
     * a real one.
     */
    public RateUsFollowUpAction(RateReviewInteractor rateReviewInteractor, int n2, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.$counter = rateReviewInteractor;
        this.I$0 = n2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.Continuation continuation2 = continuation;
        int n2 = this.I$0;
        return new RateUsFollowUpAction(this.$counter, n2, continuation2);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to Continuation and used only to build that copy, which then runs.
        return ((RateUsFollowUpAction) this.create((kotlin.coroutines.Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.u0_2.N(object);
        // An I$0 of 2 logs "RateUsCounterFollowUp = 2"; no other work happens before Unit is
        // returned.
        object = "RateUsCounterFollowUp = " + this.I$0;
        RateReviewInteractor.logMessage(this.$counter, (String) object);
        return Unit.INSTANCE;
    }
}
