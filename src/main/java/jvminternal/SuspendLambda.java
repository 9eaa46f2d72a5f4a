package jvminternal;

import kotlin.coroutines.Continuation;

/** Base of the hand-written suspend lambdas: Kotlin's SuspendLambda under the name the callers use. */
public abstract class SuspendLambda extends H7.i_2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
