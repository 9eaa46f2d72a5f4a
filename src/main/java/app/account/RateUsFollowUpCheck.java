/*
 * Checks whether the remote follow-up variant matches the captured number and, if so, asks
 * RateReviewInteractor to show the rate review with a follow-up logging action.
 */
package app.account;

import app.auth.RemoteConfigRepository;
import app.remote.RemoteConfigSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.cyridex.aisearch.models.RateUsCounter;

public final class RateUsFollowUpCheck extends H7.i_2 implements Function2 {

    public final RateReviewInteractor $counter;
    public final int I$0;

    public RateUsFollowUpCheck(RateReviewInteractor rateReviewInteractor, int n2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$counter = rateReviewInteractor;
        this.I$0 = n2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.Continuation continuation2 = continuation;
        int n2 = this.I$0;
        // The scope argument is ignored; only the interactor and the number are copied into the
        // new instance.
        return new RateUsFollowUpCheck(this.$counter, n2, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RateUsFollowUpCheck) this.create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.u0_2.N(object);
        RateReviewInteractor rateReviewInteractor = this.$counter;
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) rateReviewInteractor.getRemoteConfigRepository();
        // Reads the "andr_rate_us_follow_up" value from the remote config source and maps it to a
        // RateUsCounter whose variant number is compared next.
        int variant = RateUsCounter.Companion.mapVariant(((RemoteConfigSource) remoteConfigRepository.getRemoteConfigDataSource()).getValue("andr_rate_us_follow_up")).getVariant();
        // Zero or negative variants never trigger. Variant 2 with I$0 2 shows the review, while
        // variant 2 with I$0 3 does not.
        if (variant > 0 && variant == this.I$0) {
            // The follow-up action carries the config variant, which equals I$0 here, so it logs
            // the same number.
            RateReviewInteractor.showRateReview(rateReviewInteractor, new RateUsFollowUpAction(rateReviewInteractor, variant, null));
        }
        return Unit.INSTANCE;
    }
}
