/*
 * Two-argument suspend lambda that does no work beyond calling e6.u0_2.N on its input and
 * returning Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoutAction extends H7.i_2 implements Function2 {

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // Ignores the first argument and builds a fresh instance of arity 2 bound to the given
        // continuation.
        return new LogoutAction(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to CoroutineScope, so a non-null value of another type throws
        // ClassCastException.
        return ((LogoutAction) this.create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.u0_2.N(object);
        return Unit.INSTANCE;
    }

    public LogoutAction(int n2, kotlin.coroutines.Continuation continuation) {
        super(n2, continuation);
    }
}
