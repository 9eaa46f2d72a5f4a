package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Base of the hand-written state machines: Kotlin's ContinuationImpl under the name the callers use. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
