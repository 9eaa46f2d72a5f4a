/*
 * One-argument suspend action that logs the app-opened counter and the sessions-after-onboarding
 * count through RateReviewInteractor.logMessage.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RateUsAppOpenedAction extends H7.i_2 implements Function1 {

    /**
     * The interactor and the two counts are fixed at construction and copied into each instance
     * made by create.
     */
    public final RateReviewInteractor $counter;
    public final int I$0;
    public final int I$1;

    public RateUsAppOpenedAction(RateReviewInteractor rateReviewInteractor, int n2, int n3, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.$counter = rateReviewInteractor;
        this.I$0 = n2;
        this.I$1 = n3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.Continuation continuation2 = continuation;
        int n2 = this.I$0;
        int n3 = this.I$1;
        // A fresh instance per call keeps the captured values and binds the new continuation.
        return new RateUsAppOpenedAction(this.$counter, n2, n3, continuation2);
    }

    @Override
    public final Object invoke(Object object) {
        return ((RateUsAppOpenedAction) this.create((kotlin.coroutines.Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.u0_2.N(object);
        // With I$0 3 and I$1 5 this gives "RateUsCounterAppOpened = 3 sessionsAfterOnboarding
        // =5", with two spaces before the second equals sign and none after it.
        object = "RateUsCounterAppOpened = " + this.I$0 + " sessionsAfterOnboarding  =" + this.I$1;
        RateReviewInteractor.logMessage(this.$counter, (String) object);
        return Unit.INSTANCE;
    }
}
