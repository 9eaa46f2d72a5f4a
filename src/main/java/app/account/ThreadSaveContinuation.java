/*
 * Keeps the suspended state of FlowMapper.emit until the awaited value arrives.
 */
package app.account;

public final class ThreadSaveContinuation extends H7.c_2 {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public ThreadSaveContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while its low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
