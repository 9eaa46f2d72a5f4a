package suspension;

import kotlin.coroutines.Continuation;

/** Base of the hand-written suspend lambdas: Kotlin's SuspendLambda under the name the callers use. */
public abstract class ContinuationImpl extends H7.i_2 {
    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public ContinuationImpl(int arity) {
        super(arity);
    }
}
